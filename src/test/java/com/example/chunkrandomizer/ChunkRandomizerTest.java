/*
 * Checks the mod end to end through the stub game: start runs the loader once, and both tests
 * share one world and one player, so chunks stay loaded between them. enter moves the player and
 * ticks the world to fire the tick listeners, and pool reads the mod's private cachedStates array
 * by reflection.
 */
package com.example.chunkrandomizer;

import static org.junit.jupiter.api.Assertions.*;

import com.example.chunkrandomizer.client.ModConfigScreen;
import com.example.chunkrandomizer.config.ModConfig;
import java.nio.file.*;
import java.util.*;
import net.fabricmc.loader.ModLoader;
import net.minecraft.*;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.*;

class ChunkRandomizerTest {
    static final class_3218 world = new class_3218();
    static final class_3222 player = new class_3222();
    static final String EASY = "[stone, dirt, grass_block";
    /**
     * Pools by difficulty ordinal: EASY has the three terrain blocks, NORMAL adds glass, and HARD
     * adds sea_pickle and the four plants.
     */
    static final List<String> POOLS = List.of(EASY + "]", EASY + ", glass]", EASY + ", glass, sea_pickle, short_grass, snow, vine, white_carpet]");

    @BeforeAll
    static void start() throws Exception {
        ModLoader.start();
        world.method_18456().add(player);
    }

    /**
     * Returns null for a chunk that was never loaded.
     */
    static class_2818 enter(int chunkX) {
        player.x = chunkX * 16;
        world.tick();
        return world.method_8497(chunkX, 0);
    }

    static List<Object> pool() throws Exception {
        var field = ChunkRandomizer.class.getDeclaredField("cachedStates");
        field.setAccessible(true);
        return List.of((Object[]) field.get(null));
    }

    @Test
    void enteredChunkBecomesOnePoolBlockOnceWithPlantsAsAir() throws Exception {
        // Each load fills 256 columns from y -64 to 63, which is 32768 states, plus a plant at y
        // 64 in the 64 columns where i % 4 is 0, so generated is 32832.
        int generated = world.load(1, 0).states.size();
        class_2818 chunk = world.load(0, 0);
        // Pre-marked as randomized, so entering it must leave it as generated.
        world.load(2, 0).setAttached(ChunkRandomizer.RANDOMIZED, true);
        assertNull(enter(3));
        world.load(3, 0);
        enter(0);
        Set<class_2680> blocks = new HashSet<>(chunk.states.values());
        assertEquals(1, blocks.size());
        assertTrue(pool().containsAll(blocks));
        // The 64 plants are gone, turned to air, which the world stub stores by dropping the
        // entry.
        assertEquals(generated - 64, chunk.states.size());
        assertEquals(true, chunk.getAttached(ChunkRandomizer.RANDOMIZED));
        assertEquals(generated, world.method_8497(1, 0).states.size());
        assertEquals(generated, enter(2).states.size());
        assertEquals(1, new HashSet<>(enter(3).states.values()).size());
        // A plant placed after randomizing must survive a second visit, so a chunk is randomized
        // only once.
        world.method_8652(new class_2338(0, 100, 0), class_2246.field_10479.method_9564(), 0);
        assertEquals(new HashMap<>(chunk.states), enter(0).states);
    }

    @Test
    void optionsButtonOpensConfigScreenWhoseDifficultySetsThePoolAndIsSaved() throws Exception {
        ModConfig.INSTANCE.difficulty = ModConfig.Difficulty.EASY;
        class_310 client = Main.openOptions();
        class_437 options = client.field_1755;
        // Buttons sit at 854 / 2 - 155 = 272, and the options screen alone puts sounds at 480 / 6
        // + 48 = 128; this list expects sounds at 152 and the mod's button at 104.
        assertEquals("[options.fov (272, 68), options.sounds (272, 152), gui.done (272, 453), Chunk Randomizer (272, 104)]",
            options.method_25396().toString());
        Main.press(client, "Chunk Randomizer");
        assertInstanceOf(ModConfigScreen.class, client.field_1755);
        client.field_1755.method_25394(new class_332(), 0, 0, 0);
        for (String next : List.of("Normal", "Hard", "Easy")) {
            Main.press(client, "Difficulty");
            assertTrue(client.field_1755.method_25396().toString().contains("Difficulty: " + next + " ("));
            ModConfig.load();
            assertEquals(next.toUpperCase(), ModConfig.INSTANCE.difficulty.name());
            assertEquals(POOLS.get(ModConfig.INSTANCE.difficulty.ordinal()), pool().toString());
        }
        Main.press(client, "Back");
        assertSame(options, client.field_1755);
        Files.delete(Path.of("config", "chunkrandomizer.json"));
        ModConfig.load();
        assertEquals(ModConfig.Difficulty.NORMAL, ModConfig.INSTANCE.difficulty);
    }
}
