// Stand-in for the game's main: a player walks across a few chunks, then the options and config screens are used.
package net.minecraft.client.main;

import java.nio.file.*;
import java.util.TreeMap;
import java.util.stream.Collectors;
import net.minecraft.*;

public class Main {
    private static final int[][] CHUNKS = {{-1, 0}, {0, 0}, {1, 0}, {0, 1}};

    public static void main(String[] args) throws Exception {
        class_3218 world = new class_3218();
        for (int[] chunk : CHUNKS) world.load(chunk[0], chunk[1]);
        print("generated", world);
        class_3222 player = new class_3222();
        player.z = 8;
        world.method_18456().add(player);
        for (int x : new int[] {-8, 4, 20, 6}) {
            player.x = x;
            world.tick();
            System.out.println("tick: player at x " + x + " in chunk " + player.method_31476());
            print("  ", world);
        }

        class_310 client = openOptions();
        print(client);
        press(client, "Chunk Randomizer");
        print(client);
        for (int i = 0; i < 2; i++) {
            press(client, "Difficulty");
            print(client);
            System.out.println("config/chunkrandomizer.json: " + Files.readString(Path.of("config", "chunkrandomizer.json")));
        }
        press(client, "Back");
        print(client);
    }

    static void print(String when, class_3218 world) {
        for (int[] chunk : CHUNKS) {
            System.out.println(when + " chunk [" + chunk[0] + ", " + chunk[1] + "]: " + world.method_8497(chunk[0], chunk[1]).states.values().stream()
                .collect(Collectors.groupingBy(String::valueOf, TreeMap::new, Collectors.counting())));
        }
    }

    static void print(class_310 client) {
        System.out.println("screen " + client.field_1755.getClass().getSimpleName() + ": " + client.field_1755.method_25396());
    }

    /** Starts a client showing the options screen. */
    public static class_310 openOptions() {
        class_310 client = new class_310();
        client.method_1507(new class_429());
        return client;
    }

    /** Presses the first button on the open screen whose label starts with the given text. */
    public static void press(class_310 client, String label) {
        for (class_364 child : client.field_1755.method_25396()) {
            if (child instanceof class_4185 button && button.toString().startsWith(label)) {
                button.method_25306();
                return;
            }
        }
        throw new IllegalStateException("No button " + label);
    }
}
