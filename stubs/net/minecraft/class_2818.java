// Stand-in for Minecraft's world chunk, with Fabric API's attachments.
package net.minecraft;

import java.util.*;
import net.fabricmc.fabric.api.attachment.v1.AttachmentType;

public class class_2818 extends class_2791 {
    private final Map<AttachmentType<?>, Object> attachments = new HashMap<>();

    public <A> A getAttached(AttachmentType<A> type) { return (A) attachments.get(type); }
    public <A> void setAttached(AttachmentType<A> type, A value) { attachments.put(type, value); }
}
