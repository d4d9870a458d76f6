package com.example.chunkrandomizer;

import static org.junit.jupiter.api.Assertions.*;

import com.example.chunkrandomizer.client.ModConfigScreen;
import com.example.chunkrandomizer.config.ModConfig;
import com.example.chunkrandomizer.config.ModConfig.Difficulty;
import java.lang.reflect.Field;
import java.nio.file.*;
import java.util.*;
import net.fabricmc.loader.ModLoader;
import net.minecraft.*;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.*;

class ChunkRandomizerTest {
    static final Path CONFIG = Path.of("config", "chunkrandomizer.json");
    static final class_3218 world = new class_3218();
    static final class_3222 player = new class_3222();

    @BeforeAll
    static void start() throws Exception {
        Files.deleteIfExists(CONFIG);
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
        Map<class_2338, class_2680> generated = new class_3218().load(0, 0).states;
        world.load(1, 0);
        world.load(2, 0).setAttached(ChunkRandomizer.RANDOMIZED, true);
        assertNull(enter(3));
        world.load(3, 0);
        Map<class_2338, class_2680> chunk = enter(0);
        assertEquals(1, new HashSet<>(chunk.values()).size());
        assertTrue(pool().containsAll(chunk.values()));
        assertEquals(generated.size() - 64, chunk.size());
        assertEquals(true, world.method_8497(0, 0).getAttached(ChunkRandomizer.RANDOMIZED));
        assertEquals(generated.size(), world.method_8497(1, 0).states.size());
        assertEquals(generated.size(), enter(2).size());
        assertEquals(1, new HashSet<>(enter(3).values()).size());
        world.method_8652(new class_2338(0, 100, 0), class_2246.field_10479.method_9564(), 0);
        assertEquals(new HashMap<>(chunk), enter(0));
    }

    @Test
    void poolFollowsDifficulty() throws Exception {
        String[] pools = {"[stone, dirt, grass_block]", "[stone, dirt, grass_block, glass]",
            "[stone, dirt, grass_block, glass, bubble_column, short_grass, snow, vine, white_carpet]"};
        for (Difficulty difficulty : Difficulty.values()) {
            ModConfig.INSTANCE.difficulty = difficulty;
            ChunkRandomizer.rebuildAllowedBlocks();
            assertEquals(pools[difficulty.ordinal()], pool().toString());
        }
    }

    @Test
    void optionsButtonOpensConfigScreenThatCyclesDifficulty() throws Exception {
        ModConfig.INSTANCE.difficulty = Difficulty.EASY;
        class_310 client = Main.openOptions();
        class_437 options = client.field_1755;
        assertEquals("[options.fov (272, 68), options.sounds (272, 152), options.video (272, 176), gui.done (272, 453), Chunk Randomizer (272, 104)]",
            options.method_25396().toString());
        Main.press(client, "Chunk Randomizer");
        assertInstanceOf(ModConfigScreen.class, client.field_1755);
        for (int i = 1; i <= 3; i++) {
            Main.press(client, "Difficulty");
            String next = Difficulty.values()[i % 3].name();
            assertTrue(Files.readString(CONFIG).contains(next));
            assertTrue(client.field_1755.method_25396().toString().toUpperCase().contains("DIFFICULTY: " + next + " ("));
            assertEquals(new int[] {4, 9, 3}[i - 1], pool().size());
        }
        Main.press(client, "Back");
        assertSame(options, client.field_1755);
    }

    @Test
    void savedDifficultyIsLoadedAndMissingFileGivesDefault() {
        ModConfig.INSTANCE.difficulty = Difficulty.HARD;
        ModConfig.save();
        ModConfig.load();
        assertEquals(Difficulty.HARD, ModConfig.INSTANCE.difficulty);
        CONFIG.toFile().delete();
        ModConfig.load();
        assertEquals(Difficulty.NORMAL, ModConfig.INSTANCE.difficulty);
    }
}
