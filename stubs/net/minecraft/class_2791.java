// Stand-in for Minecraft's chunk: its non-air block states by position.
package net.minecraft;

import java.util.*;

public class class_2791 {
    public final Map<class_2338, class_2680> states = new HashMap<>();

    public class_2680 method_8320(class_2338 pos) { return states.getOrDefault(pos, class_2246.field_10124.method_9564()); }
}
