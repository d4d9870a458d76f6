// Stand-in: text, shown through the loaded language files.
package net.minecraft;

import java.util.*;

public record class_2561(String key) {
    public static final Map<String, String> LANGUAGE = new HashMap<>();

    public static class_2561 method_43471(String key) { return new class_2561(key); }
    public String toString() { return LANGUAGE.getOrDefault(key, key); }
}
