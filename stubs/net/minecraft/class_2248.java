// Stand-in: block; flags: 1 opaque, 2 solid, 4 fluid, 8 air.
package net.minecraft;

public class class_2248 {
    final String name;
    final int flags;
    private final class_2680 state = new class_2680(this);

    public class_2248(String name, int flags) {
        this.name = name;
        this.flags = flags;
        // Unlike the game, constructing a block also adds it to the registry list.
        class_2246.ALL.add(this);
    }

    public class_2680 method_9564() { return state; }

    public String toString() { return name; }
}
