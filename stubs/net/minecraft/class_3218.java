// Stand-in: server world.
package net.minecraft;

import static net.minecraft.class_2246.*;

import java.util.*;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;

public class class_3218 {
    private final Map<class_1923, class_2818> chunks = new HashMap<>();
    private final List<class_3222> players = new ArrayList<>();

    public List<class_3222> method_18456() { return players; }
    public class_2818 method_8497(int x, int z) { return chunks.get(new class_1923(x, z)); }
    public int method_31607() { return -64; }
    public int method_31605() { return 384; }

    /**
     * The flags argument is ignored, and setting air removes the entry rather than storing a
     * state.
     */
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        class_2818 chunk = method_8497(pos.x() >> 4, pos.z() >> 4);
        if (chunk == null) return false;
        if (state.method_26215()) chunk.states.remove(pos);
        else chunk.states.put(pos, state);
        return true;
    }

    public void tick() { ServerTickEvents.END_WORLD_TICK.forEach(listener -> listener.accept(this)); }

    /**
     * Unlike the game, this builds the same flat terrain on each call and replaces any chunk
     * already at that position.
     */
    public class_2818 load(int chunkX, int chunkZ) {
        class_2818 chunk = new class_2818();
        chunks.put(new class_1923(chunkX, chunkZ), chunk);
        class_2248[] plants = {field_10479, field_10477, field_10597, field_10466};
        for (int i = 0; i < 256; i++) {
            int x = chunkX * 16 + i / 16;
            int z = chunkZ * 16 + i % 16;
            for (int y = -64; y < 64; y++) {
                class_2248 block = y < 56 ? field_10340 : y < 63 ? field_10566 : i % 16 == 15 ? field_10382 : field_10219;
                method_8652(new class_2338(x, y, z), block.method_9564(), 0);
            }
            if (i % 4 == 0) method_8652(new class_2338(x, 64, z), plants[i / 16 % 4].method_9564(), 0);
        }
        return chunk;
    }
}
