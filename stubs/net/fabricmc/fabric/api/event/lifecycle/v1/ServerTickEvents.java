// Stand-in for Fabric API's server tick events.
package net.fabricmc.fabric.api.event.lifecycle.v1;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import net.minecraft.class_3218;

public final class ServerTickEvents {
    public static final Event END_WORLD_TICK = new Event();

    public static final class Event {
        private final List<Consumer<class_3218>> listeners = new ArrayList<>();

        public void register(Consumer<class_3218> listener) { listeners.add(listener); }

        public void fire(class_3218 world) { listeners.forEach(listener -> listener.accept(world)); }
    }
}
