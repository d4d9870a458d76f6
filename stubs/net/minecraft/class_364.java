// Stand-in: screen element.
package net.minecraft;

public interface class_364 {}
