// Stand-in: blocks.
package net.minecraft;

import java.util.*;

public class class_2246 {
    static final List<class_2248> ALL = new ArrayList<>();
    public static final class_2248
        field_10124 = new class_2248("air", 8),
        field_10543 = new class_2248("cave_air", 8),
        field_10243 = new class_2248("void_air", 8),
        field_10382 = new class_2248("water", 4),
        field_10164 = new class_2248("lava", 4),
        field_10340 = new class_2248("stone", 3),
        field_10566 = new class_2248("dirt", 3),
        field_10219 = new class_2248("grass_block", 3),
        field_10033 = new class_2248("glass", 2),
        field_10476 = new class_2248("sea_pickle", 6),
        field_10479 = new class_2261("short_grass"),
        field_10477 = new class_2488("snow"),
        field_10597 = new class_2541("vine"),
        field_10466 = new class_2577("white_carpet");
}
