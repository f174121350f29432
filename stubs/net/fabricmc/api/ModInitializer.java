package net.fabricmc.api;

/** Stand-in for Fabric's entrypoint. */
public interface ModInitializer {
	void onInitialize();
}
