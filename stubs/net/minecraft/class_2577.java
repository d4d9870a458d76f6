// Stand-in: carpet block.
package net.minecraft;

public class class_2577 extends class_2248 {
    public class_2577(String name) { super(name, 0); }
}
