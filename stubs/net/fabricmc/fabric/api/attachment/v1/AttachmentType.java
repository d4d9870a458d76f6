// Stand-in: Fabric API's attachment type, also its own builder.
package net.fabricmc.fabric.api.attachment.v1;

import com.mojang.serialization.Codec;
import net.minecraft.class_2960;

public class AttachmentType<A> {
    /**
     * The codec is ignored; Fabric API saves the attachment with it.
     */
    public AttachmentType<A> persistent(Codec<A> codec) { return this; }
    public AttachmentType<A> buildAndRegister(class_2960 id) { return this; }
}
