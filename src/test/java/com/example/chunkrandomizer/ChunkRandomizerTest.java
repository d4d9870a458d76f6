package com.example.chunkrandomizer;

import static net.minecraft.class_2246.*;
import static org.junit.jupiter.api.Assertions.*;

import com.example.chunkrandomizer.client.ModConfigScreen;
import com.example.chunkrandomizer.config.ModConfig;
import com.example.chunkrandomizer.config.ModConfig.Difficulty;
import java.lang.reflect.Field;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Collectors;
import net.fabricmc.loader.ModLoader;
import net.minecraft.*;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.*;

class ChunkRandomizerTest {
    private static final Path CONFIG = Path.of("config", "chunkrandomizer.json");
    private static final class_3218 world = new class_3218();
    private static final class_3222 player = new class_3222();

    @BeforeAll
    static void start() throws Exception {
        Files.deleteIfExists(CONFIG);
        ModLoader.start();
        world.method_18456().add(player);
    }

    private static class_2818 enter(int chunkX) {
        player.x = chunkX * 16;
        world.tick();
        return world.method_8497(chunkX, 0);
    }

    private static Set<class_2248> pool() throws ReflectiveOperationException {
        Field field = ChunkRandomizer.class.getDeclaredField("cachedStates");
        field.setAccessible(true);
        return Arrays.stream((class_2680[]) field.get(null)).map(class_2680::method_26204).collect(Collectors.toSet());
    }

    @Test
    void enteredChunkBecomesOnePoolBlockAndPlantsAir() throws Exception {
        world.load(0, 0);
        world.load(1, 0);
        class_2818 chunk = enter(0);
        Set<class_2680> states = new HashSet<>(chunk.states.values());
        assertEquals(1, states.size());
        assertTrue(pool().contains(states.iterator().next().method_26204()));
        assertEquals(16 * 16 * 128 - 64, chunk.states.size());
        assertEquals(true, chunk.getAttached(ChunkRandomizer.RANDOMIZED));
        assertEquals(new class_3218().load(1, 0).states, world.method_8497(1, 0).states);
    }

    @Test
    void flaggedChunkStaysUnloadedIsRetriedAndRevisitedChangesNothing() {
        world.load(3, 0).setAttached(ChunkRandomizer.RANDOMIZED, true);
        assertEquals(new class_3218().load(3, 0).states, enter(3).states);
        assertNull(enter(4));
        assertNull(world.load(4, 0).getAttached(ChunkRandomizer.RANDOMIZED));
        enter(3);
        assertEquals(1, new HashSet<>(enter(4).states.values()).size());
        class_2338 plant = new class_2338(64, 100, 0);
        world.method_8652(plant, field_10479.method_9564(), 0);
        enter(3);
        assertEquals(field_10479, enter(4).method_8320(plant).method_26204());
    }

    @Test
    void poolFollowsDifficulty() throws Exception {
        Map<Difficulty, Set<class_2248>> pools = Map.of(
            Difficulty.EASY, Set.of(field_10340, field_10566, field_10219),
            Difficulty.NORMAL, Set.of(field_10340, field_10566, field_10219, field_10033),
            Difficulty.HARD, Set.of(field_10340, field_10566, field_10219, field_10033, field_10422, field_10479, field_10477, field_10597, field_10466));
        for (Map.Entry<Difficulty, Set<class_2248>> entry : pools.entrySet()) {
            ModConfig.INSTANCE.difficulty = entry.getKey();
            ChunkRandomizer.rebuildAllowedBlocks();
            assertEquals(entry.getValue(), pool());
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
        String[] labels = {"Normal", "Hard", "Easy"};
        int[] poolSizes = {4, 9, 3};
        for (int i = 0; i < 3; i++) {
            Main.press(client, "Difficulty");
            Difficulty next = Difficulty.values()[(i + 1) % 3];
            assertEquals(next, ModConfig.INSTANCE.difficulty);
            assertTrue(Files.readString(CONFIG).contains(next.name()));
            assertTrue(client.field_1755.method_25396().toString().contains("Difficulty: " + labels[i] + " ("));
            assertEquals(poolSizes[i], pool().size());
        }
        Main.press(client, "Back");
        assertSame(options, client.field_1755);
    }

    @Test
    void savedDifficultyIsLoadedAndMissingFileGivesDefault() throws Exception {
        ModConfig.INSTANCE.difficulty = Difficulty.HARD;
        ModConfig.save();
        ModConfig.INSTANCE.difficulty = Difficulty.EASY;
        ModConfig.load();
        assertEquals(Difficulty.HARD, ModConfig.INSTANCE.difficulty);
        Files.delete(CONFIG);
        ModConfig.load();
        assertEquals(Difficulty.NORMAL, ModConfig.INSTANCE.difficulty);
    }
}
