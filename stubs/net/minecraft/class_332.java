// Stand-in for Minecraft's draw context; nothing is drawn.
package net.minecraft;

public class class_332 {}
