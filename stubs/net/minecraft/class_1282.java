package net.minecraft;

/** Stand-in for Minecraft's damage source. */
public record class_1282(String method_5525) {}
