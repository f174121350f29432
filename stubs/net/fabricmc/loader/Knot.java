/*
 * Unlike Fabric's Knot, which launches the game, main here creates args[0] chickens in server
 * worlds. It runs each stdin line as a command from a source built with 4, then ticks every
 * chicken args[1] times.
 */
package net.fabricmc.loader;

import java.io.*;
import java.lang.instrument.*;
import java.util.*;

import com.mojang.brigadier.CommandDispatcher;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.*;

import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;
import org.spongepowered.asm.util.IConsumer;

/** Stand-in for the Fabric loader, Mixin's service, and the server: main(CHICKENS, TICKS). */
public class Knot extends MixinServiceAbstract implements IGlobalPropertyService, IClassBytecodeProvider, ClassFileTransformer {
	public static final CommandDispatcher<class_2168> COMMANDS = new CommandDispatcher<>("");
	private static final Map<IPropertyKey, Object> PROPERTIES = new HashMap<>();
	private static IConsumer<Phase> phases;
	private static IMixinTransformer transformer;

	public static void main(String[] args) throws Exception {
		boot();
		var chickens = new ArrayList<class_1428>();
		for (int i = Integer.parseInt(args[0]); i > 0; i--) chickens.add(new class_1428(new class_1937(false)));
		for (Scanner console = new Scanner(System.in); console.hasNextLine();) {
			try {
				COMMANDS.execute(console.nextLine(), new class_2168(4));
			} catch (RuntimeException e) {
				System.out.println(e.getMessage());
			}
			for (int tick = Integer.parseInt(args[1]); tick > 0; tick--) chickens.forEach(class_1428::tickMovement);
		}
		chickens.forEach(chicken -> System.out.println("Explosion hurts chicken: " + chicken.damage(new class_1282("explosion"), 10) + ", health " + chicken.health));
	}

	public static void boot() throws Exception {
		org.spongepowered.asm.launch.MixinBootstrap.init();
		var knot = new Knot();
		var mod = new com.google.gson.Gson().fromJson(new InputStreamReader(knot.getResourceAsStream("fabric.mod.json")), Map.class);
		((List<String>) mod.get("mixins")).forEach(Mixins::addConfiguration);
		phases.accept(Phase.DEFAULT);
		net.bytebuddy.agent.ByteBuddyAgent.install().addTransformer(knot);
		for (String main : ((Map<String, List<String>>) mod.get("entrypoints")).get("main")) {
			((net.fabricmc.api.ModInitializer) Class.forName(main).getConstructor().newInstance()).onInitialize();
		}
		// Fires each command callback once into COMMANDS, passing null registry access and
		// environment where Fabric passes real objects.
		CommandRegistrationCallback.EVENT.forEach(callback -> callback.register(COMMANDS, null, null));
	}

	public byte[] transform(ClassLoader loader, String name, Class<?> redefined, java.security.ProtectionDomain domain, byte[] bytes) {
		// Only net/minecraft classes reach the Mixin transformer here; any other class returns
		// null, which the JVM treats as unchanged.
		return name.startsWith("net/minecraft/") ? transformer.transformClassBytes(name, name.replace('/', '.'), bytes) : null;
	}

	public ClassNode getClassNode(String name, boolean transform, int flags) throws IOException {
		ClassNode node = new ClassNode();
		new org.objectweb.asm.ClassReader(getResourceAsStream(name.replace('.', '/') + ".class")).accept(node, flags);
		return node;
	}

	public ClassNode getClassNode(String name, boolean transform) throws IOException { return getClassNode(name, transform, 0); }
	public ClassNode getClassNode(String name) throws IOException { return getClassNode(name, true, 0); }
	public InputStream getResourceAsStream(String name) { return Knot.class.getClassLoader().getResourceAsStream(name); }
	public void offer(IMixinInternal internal) { if (internal instanceof IMixinTransformerFactory f) transformer = f.createTransformer(); }
	public void wire(Phase phase, IConsumer<Phase> consumer) { phases = consumer; }
	public String getName() { return "Knot"; }
	public boolean isValid() { return true; }
	public IClassProvider getClassProvider() { return null; }
	public IClassBytecodeProvider getBytecodeProvider() { return this; }
	public ITransformerProvider getTransformerProvider() { return null; }
	public IClassTracker getClassTracker() { return null; }
	public IMixinAuditTrail getAuditTrail() { return null; }
	public Collection<String> getPlatformAgents() { return List.of(); }
	public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
	public IPropertyKey resolveKey(String name) { return new IPropertyKey() {}; }
	public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
	public <T> T getProperty(IPropertyKey key, T value) { return (T) PROPERTIES.getOrDefault(key, value); }
	public void setProperty(IPropertyKey key, Object value) { PROPERTIES.put(key, value); }
	public String getPropertyString(IPropertyKey key, String value) { return getProperty(key, value); }
}
