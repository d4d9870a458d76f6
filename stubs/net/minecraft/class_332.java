// Stand-in: draw context.
package net.minecraft;

public class class_332 { int blurs; }
