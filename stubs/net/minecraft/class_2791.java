// Stand-in: chunk.
package net.minecraft;

public interface class_2791 {
    class_2680 method_8320(class_2338 pos);
}
