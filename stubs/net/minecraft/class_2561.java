// Stand-in: Minecraft's text.
package net.minecraft;

import java.util.*;

public class class_2561 {
    public static final Map<String, String> LANGUAGE = new HashMap<>();
    private final String key;

    private class_2561(String key) { this.key = key; }
    public static class_2561 method_43471(String key) { return new class_2561(key); }

    public String toString() { return LANGUAGE.getOrDefault(key, key); }
}
