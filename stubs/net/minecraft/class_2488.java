// Stand-in: snow layer block.
package net.minecraft;

public class class_2488 extends class_2248 {
    public class_2488(String name) { super(name, 0); }
}
