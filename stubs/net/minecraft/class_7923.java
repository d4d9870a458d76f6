// Stand-in: registries.
package net.minecraft;

import java.util.List;

public class class_7923 {
    public static final List<class_2248> field_41175 = class_2246.ALL;
}
