// Stand-in: the game's main.
package net.minecraft.client.main;

import java.nio.file.*;
import java.util.TreeMap;
import java.util.stream.Collectors;
import net.minecraft.*;

public class Main {
    /**
     * Unlike the game's main, this builds a four-chunk world, walks one player through it while
     * printing block counts per chunk, then clicks through the option screens.
     */
    public static void main(String[] args) throws Exception {
        class_3218 world = new class_3218();
        class_3222 player = new class_3222();
        world.method_18456().add(player);
        for (int x = -1; x <= 2; x++) world.load(x, 0);
        for (int x : new int[] {-99, -8, 4, 20, 6}) {
            player.x = x;
            world.tick();
            for (int chunk = -1; chunk <= 2; chunk++) {
                System.out.println("player at x " + x + ", chunk [" + chunk + ", 0]: " + world.method_8497(chunk, 0).states.values().stream()
                    .collect(Collectors.groupingBy(String::valueOf, TreeMap::new, Collectors.counting())));
            }
        }
        class_310 client = openOptions();
        for (String label : new String[] {"Chunk Randomizer", "Difficulty", "Difficulty", "Back"}) press(client, label);
    }

    public static class_310 openOptions() throws Exception {
        class_310 client = new class_310();
        client.method_1507(new class_429());
        show(client);
        return client;
    }

    public static void press(class_310 client, String label) throws Exception {
        client.field_1755.method_25396().stream().filter(child -> child instanceof class_4185 && child.toString().startsWith(label))
            .map(class_4185.class::cast).findFirst().orElseThrow().method_25306();
        show(client);
    }

    static void show(class_310 client) throws Exception {
        System.out.println(client.field_1755.getClass().getSimpleName() + " " + client.field_1755.method_25396()
            + ", config " + Files.readString(Path.of("config", "chunkrandomizer.json")));
    }
}
