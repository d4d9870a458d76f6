// Stand-in: Fabric API's server tick events.
package net.fabricmc.fabric.api.event.lifecycle.v1;

import java.util.ArrayList;
import java.util.function.Consumer;
import net.minecraft.class_3218;

public final class ServerTickEvents {
    public static final Event END_WORLD_TICK = new Event();

    public static final class Event extends ArrayList<Consumer<class_3218>> {
        public void register(Consumer<class_3218> listener) { add(listener); }
    }
}
