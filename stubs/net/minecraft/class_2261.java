// Stand-in: plant block.
package net.minecraft;

public class class_2261 extends class_2248 {
    public class_2261(String name) { super(name, 0); }
}
