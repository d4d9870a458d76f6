// Stand-in: vine block.
package net.minecraft;

public class class_2541 extends class_2248 {
    public class_2541(String name) { super(name, 0); }
}
