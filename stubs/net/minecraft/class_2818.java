// Stand-in: world chunk, with Fabric API's attachments.
package net.minecraft;

import java.util.*;
import net.fabricmc.fabric.api.attachment.v1.AttachmentType;

public class class_2818 implements class_2791 {
    public final Map<class_2338, class_2680> states = new HashMap<>();
    private final Map<AttachmentType<?>, Object> attachments = new HashMap<>();

    public class_2680 method_8320(class_2338 pos) { return states.getOrDefault(pos, class_2246.field_10124.method_9564()); }
    public <A> A getAttached(AttachmentType<A> type) { return (A) attachments.get(type); }
    public <A> void setAttached(AttachmentType<A> type, A value) { attachments.put(type, value); }
}
