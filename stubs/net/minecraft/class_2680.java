// Stand-in: block state.
package net.minecraft;

public class class_2680 {
    private final class_2248 block;

    class_2680(class_2248 block) { this.block = block; }
    public class_2248 method_26204() { return block; }
    public boolean method_26225() { return (block.flags & 1) != 0; }
    public boolean method_51367() { return (block.flags & 2) != 0; }
    public class_3610 method_26227() { return new class_3610((block.flags & 4) == 0); }
    public boolean method_26215() { return (block.flags & 8) != 0; }

    public String toString() { return block.name; }
}
