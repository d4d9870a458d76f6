/*
 * Replaces every block in a chunk that a player newly enters with one block picked at random from
 * a pool, except that blocks matched by isVegetation become air. A world tick callback tracks each
 * player's last chunk in playerChunks and calls handleChunkEntry only when that chunk changes.
 * handleChunkEntry skips chunks found in the bounded processedChunks set or flagged by the
 * persistent RANDOMIZED attachment, marks the chunk and then calls randomizeChunk. The pool is
 * held in cachedStates; rebuildAllowedBlocks fills it from the block registry according to the
 * configured difficulty, at start-up and again whenever the config screen changes the difficulty.
 */
package com.example.chunkrandomizer;

import com.example.chunkrandomizer.config.ModConfig;
import com.mojang.serialization.Codec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.attachment.v1.AttachmentRegistry;
import net.fabricmc.fabric.api.attachment.v1.AttachmentType;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1923;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2261;
import net.minecraft.class_2338;
import net.minecraft.class_2488;
import net.minecraft.class_2541;
import net.minecraft.class_2577;
import net.minecraft.class_2680;
import net.minecraft.class_2791;
import net.minecraft.class_2818;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_7923;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ChunkRandomizer implements ModInitializer {
    public static final String MOD_ID = "chunkrandomizer";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * Boolean flag stored on the chunk and saved with it through Codec.BOOL, so unlike
     * processedChunks it outlasts a restart and keeps a marked chunk from being randomized again.
     */
    public static final AttachmentType<Boolean> RANDOMIZED = AttachmentRegistry.<Boolean>builder()
        .persistent(Codec.BOOL)
        .buildAndRegister(class_2960.method_60655(MOD_ID, "randomized"));

    /**
     * Last chunk each player was seen in, keyed only by player UUID; entries are never removed.
     */
    private static final Map<UUID, class_1923> playerChunks = new HashMap<>();
    /**
     * Holds at most 1000 positions: once a 1001st is added, removeEldestEntry drops the eldest,
     * and after that only the RANDOMIZED flag stops a second pass on that chunk.
     */
    private static final Set<class_1923> processedChunks = Collections.newSetFromMap(new LinkedHashMap<>(1000, 0.75f, true) {
        @Override
        protected boolean removeEldestEntry(Map.Entry<class_1923, Boolean> eldest) {
            return size() > 1000;
        }
    });
    
    /**
     * Default states the random target is drawn from; volatile so that a rebuild is seen as one
     * whole array swap, and an empty array means chunks are marked but not changed.
     */
    private static volatile class_2680[] cachedStates = new class_2680[0];

    @Override
    public void onInitialize() {
        ModConfig.load();
        LOGGER.info("Инициализация ChunkRandomizer для Fabric 1.21.3!");

        // Must come after ModConfig.load(), because isAllowedInPool reads the difficulty.
        rebuildAllowedBlocks();

        ServerTickEvents.END_WORLD_TICK.register(world -> {
            for (class_3222 player : world.method_18456()) {
                class_1923 currentPos = player.method_31476();
                class_1923 lastPos = playerChunks.get(player.method_5667());

                // Also true the first time a player is seen, since lastPos is then null.
                if (!currentPos.equals(lastPos)) {
                    playerChunks.put(player.method_5667(), currentPos);
                    handleChunkEntry(world, currentPos);
                }
            }
        });
    }

    /**
     * If method_8497 returns null, nothing is marked, so the chunk is tried again on a later
     * entry.
     */
    private void handleChunkEntry(class_3218 world, class_1923 chunkPos) {
        if (processedChunks.contains(chunkPos)) return;

        class_2818 worldChunk = world.method_8497(chunkPos.field_9181, chunkPos.field_9180);
        if (worldChunk == null) return;

        if (Boolean.TRUE.equals(worldChunk.getAttached(RANDOMIZED))) {
            processedChunks.add(chunkPos);
            return;
        }

        // Сначала помечаем как обработанный, чтобы исключить любые точки повторного входа
        processedChunks.add(chunkPos);
        // Set even when the pool is empty, so such a chunk stays unchanged after a later rebuild
        // fills the pool.
        worldChunk.setAttached(RANDOMIZED, true);

        if (cachedStates.length == 0) return;

        randomizeChunk(world, chunkPos, worldChunk);
    }

    /**
     * Visits all 16 by 16 columns from the chunk's first block coordinates, from the world bottom
     * up to bottom plus height, exclusive; for example a bottom of -64 and a height of 384 give y
     * from -64 to 319. One target is drawn per chunk, so every rewritten block in the chunk gets
     * the same state.
     */
    private void randomizeChunk(class_3218 world, class_1923 chunkPos, class_2791 chunk) {
        int startX = chunkPos.method_8326();
        int startZ = chunkPos.method_8328();
        int bottomY = world.method_31607();
        int topY = world.method_31607() + world.method_31605();
        
        // Notify listeners (2) | skip drops (16)
        int flags = 18;
        class_2680 airState = class_2246.field_10124.method_9564();

        Random random = new Random();
        class_2680[] states = cachedStates;
        // The array is read into a local first, so a concurrent rebuild can't change its length
        // between choosing the bound and indexing; a fresh unseeded Random means the pick doesn't
        // follow from the world seed.
        class_2680 targetState = states[random.nextInt(states.length)];

        for (int x = 0; x < 16; x++) {
            for (int z = 0; z < 16; z++) {
                int worldX = startX + x;
                int worldZ = startZ + z;

                for (int y = bottomY; y < topY; y++) {
                    class_2338 pos = new class_2338(worldX, y, worldZ);
                    class_2680 currentState = chunk.method_8320(pos);

                    // States for which method_26215 is true are left as they are and never
                    // written.
                    if (currentState.method_26215()) continue;

                    class_2248 currentBlock = currentState.method_26204();

                    if (isVegetation(currentBlock)) {
                        // Vegetation becomes air
                        world.method_8652(pos, airState, flags);
                    } else {
                        // Everything else becomes the randomized target
                        world.method_8652(pos, targetState, flags);
                    }
                }
            }
        }
    }

    /**
     * instanceof also matches subclasses of the four checked types.
     */
    private boolean isVegetation(class_2248 block) {
        return block instanceof class_2261 
            || block instanceof class_2488 
            || block instanceof class_2541 
            || block instanceof class_2577;
    }

    /**
     * Keeps the registry blocks that isAllowedInPool accepts, in registry order, and publishes
     * their default states with a single assignment, so readers never see a half-filled array.
     */
    public static void rebuildAllowedBlocks() {
        List<class_2248> allowedBlocks = new ArrayList<>();
        for (class_2248 block : class_7923.field_41175) {
            if (isAllowedInPool(block)) {
                allowedBlocks.add(block);
            }
        }
        
        class_2680[] states = new class_2680[allowedBlocks.size()];
        for (int i = 0; i < allowedBlocks.size(); i++) {
            states[i] = allowedBlocks.get(i).method_9564();
        }
        cachedStates = states;
        LOGGER.info("Размер пула блоков для рандомизации: {}", allowedBlocks.size());
    }

    private static boolean isAllowedInPool(class_2248 block) {
        // 1. БЕЗУСЛОВНЫЙ БАН ТЕКУЧЕЙ ВОДЫ И ЛАВЫ ВО ВСЕХ РЕЖИМАХ
        if (block == class_2246.field_10124 || block == class_2246.field_10543 || block == class_2246.field_10243 || block == class_2246.field_10382 || block == class_2246.field_10164) {
            return false;
        }

        // 2. Hard Mode: Все нестандартные блоки (тексты, командные блоки, порталы и т.д.), кроме воздуха и жидкостей
        if (ModConfig.INSTANCE.difficulty == ModConfig.Difficulty.HARD) {
            return true;
        }
        
        // 3. Проверки для Easy и Normal режимов
        class_2680 defaultState = block.method_9564();
        // From here on only EASY and NORMAL remain, so this fluid check applies to both before
        // each mode's own default-state test.
        if (!defaultState.method_26227().method_15769()) return false; // Запрещаем любые другие жидкости

        if (ModConfig.INSTANCE.difficulty == ModConfig.Difficulty.EASY) {
            return defaultState.method_26225();
        }

        if (ModConfig.INSTANCE.difficulty == ModConfig.Difficulty.NORMAL) {
            return defaultState.method_51367();
        }

        // Reached only if the difficulty is none of the three checked, and then every block that
        // passed the earlier checks is accepted.
        return true;
    }
}
