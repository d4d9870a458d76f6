// Stand-in: Minecraft's screen element.
package net.minecraft;

public interface class_364 {}
