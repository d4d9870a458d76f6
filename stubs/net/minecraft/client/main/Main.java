// Stand-in for the game's main: a player walks across chunks, then the screens are used.
package net.minecraft.client.main;

import java.nio.file.*;
import java.util.TreeMap;
import java.util.stream.Collectors;
import net.minecraft.*;

public class Main {
    public static void main(String[] args) throws Exception {
        class_3218 world = new class_3218();
        for (int x = -1; x <= 2; x++) print("generated", x, world.load(x, 0));
        class_3222 player = new class_3222();
        world.method_18456().add(player);
        for (int x : new int[] {-8, 4, 20, 6}) {
            player.x = x;
            world.tick();
            print("player at x " + x + " enters", x >> 4, world.method_8497(x >> 4, 0));
        }
        for (int x = -1; x <= 2; x++) print("now", x, world.method_8497(x, 0));
        class_310 client = openOptions();
        for (String label : new String[] {"Chunk Randomizer", "Difficulty", "Difficulty", "Back"}) press(client, label);
    }

    static void print(String when, int x, class_2818 chunk) {
        System.out.println(when + " chunk [" + x + ", 0]: "
            + chunk.states.values().stream().collect(Collectors.groupingBy(String::valueOf, TreeMap::new, Collectors.counting())));
    }

    public static class_310 openOptions() {
        class_310 client = new class_310();
        client.method_1507(new class_429());
        System.out.println("screen " + client.field_1755.getClass().getSimpleName() + ": " + client.field_1755.method_25396());
        return client;
    }

    /** Presses the first button whose label starts with the given text. */
    public static void press(class_310 client, String label) throws Exception {
        client.field_1755.method_25396().stream().filter(child -> child instanceof class_4185 && child.toString().startsWith(label))
            .map(class_4185.class::cast).findFirst().orElseThrow().method_25306();
        System.out.println("pressed " + label + ", screen " + client.field_1755.getClass().getSimpleName() + ": "
            + client.field_1755.method_25396() + ", config " + Files.readString(Path.of("config", "chunkrandomizer.json")));
    }
}
