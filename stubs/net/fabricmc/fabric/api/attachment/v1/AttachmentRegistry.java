// Stand-in: Fabric API's attachment registry.
package net.fabricmc.fabric.api.attachment.v1;

import com.mojang.serialization.Codec;
import net.minecraft.class_2960;

public final class AttachmentRegistry {
    public static <A> Builder<A> builder() { return new Builder<>(); }

    public static class Builder<A> {
        public Builder<A> persistent(Codec<A> codec) { return this; }
        public AttachmentType<A> buildAndRegister(class_2960 id) { return new AttachmentType<>(id); }
    }
}
