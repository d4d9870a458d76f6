package com.example.chunkrandomizer;

import static org.junit.jupiter.api.Assertions.*;

import com.example.chunkrandomizer.client.ModConfigScreen;
import com.example.chunkrandomizer.config.ModConfig;
import java.lang.reflect.Field;
import java.nio.file.*;
import java.util.*;
import net.fabricmc.loader.ModLoader;
import net.minecraft.*;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.*;

class ChunkRandomizerTest {
    static final class_3218 world = new class_3218();
    static final class_3222 player = new class_3222();
    static final String NORMAL = "[stone, dirt, grass_block, glass";
    static final List<String> POOLS = List.of("[stone, dirt, grass_block]", NORMAL + "]",
        NORMAL + ", bubble_column, short_grass, snow, vine, white_carpet]");

    @BeforeAll
    static void start() throws Exception {
        ModLoader.start();
        world.method_18456().add(player);
    }

    static Map<class_2338, class_2680> enter(int chunkX) {
        player.x = chunkX * 16;
        world.tick();
        class_2818 chunk = world.method_8497(chunkX, 0);
        return chunk == null ? null : chunk.states;
    }

    static List<Object> pool() throws Exception {
        Field field = ChunkRandomizer.class.getDeclaredField("cachedStates");
        field.setAccessible(true);
        return List.of((Object[]) field.get(null));
    }

    @Test
    void enteredChunkBecomesOnePoolBlockOnceWithPlantsAsAir() throws Exception {
        int generated = world.load(1, 0).states.size();
        world.load(0, 0);
        world.load(2, 0).setAttached(ChunkRandomizer.RANDOMIZED, true);
        assertNull(enter(3));
        world.load(3, 0);
        Map<class_2338, class_2680> chunk = enter(0);
        assertEquals(1, new HashSet<>(chunk.values()).size());
        assertTrue(pool().containsAll(chunk.values()));
        assertEquals(generated - 64, chunk.size());
        assertEquals(true, world.method_8497(0, 0).getAttached(ChunkRandomizer.RANDOMIZED));
        assertEquals(generated, world.method_8497(1, 0).states.size());
        assertEquals(generated, enter(2).size());
        assertEquals(1, new HashSet<>(enter(3).values()).size());
        world.method_8652(new class_2338(0, 100, 0), class_2246.field_10479.method_9564(), 0);
        assertEquals(new HashMap<>(chunk), enter(0));
    }

    @Test
    void poolFollowsDifficulty() throws Exception {
        for (ModConfig.Difficulty difficulty : ModConfig.Difficulty.values()) {
            ModConfig.INSTANCE.difficulty = difficulty;
            ChunkRandomizer.rebuildAllowedBlocks();
            assertEquals(POOLS.get(difficulty.ordinal()), pool().toString());
        }
    }

    @Test
    void optionsButtonOpensConfigScreenWhoseDifficultyIsSavedAndLoaded() throws Exception {
        ModConfig.INSTANCE.difficulty = ModConfig.Difficulty.EASY;
        class_310 client = Main.openOptions();
        class_437 options = client.field_1755;
        assertEquals("[options.fov (272, 68), options.sounds (272, 152), gui.done (272, 453), Chunk Randomizer (272, 104)]",
            options.method_25396().toString());
        Main.press(client, "Chunk Randomizer");
        assertInstanceOf(ModConfigScreen.class, client.field_1755);
        for (String next : List.of("NORMAL", "HARD", "EASY")) {
            Main.press(client, "Difficulty");
            assertTrue(client.field_1755.method_25396().toString().toUpperCase().contains("DIFFICULTY: " + next + " ("));
            ModConfig.load();
            assertEquals(next, ModConfig.INSTANCE.difficulty.name());
            assertEquals(POOLS.get(ModConfig.INSTANCE.difficulty.ordinal()), pool().toString());
        }
        Main.press(client, "Back");
        assertSame(options, client.field_1755);
        Files.delete(Path.of("config", "chunkrandomizer.json"));
        ModConfig.load();
        assertEquals(ModConfig.Difficulty.NORMAL, ModConfig.INSTANCE.difficulty);
    }
}
