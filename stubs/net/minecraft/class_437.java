// Stand-in: screen; nothing is drawn.
package net.minecraft;

import java.util.*;

public class class_437 {
    protected final class_2561 field_22785;
    public int field_22789;
    public int field_22790;
    protected Object field_22793;
    protected class_310 field_22787;
    private final List<class_364> children = new ArrayList<>();

    protected class_437(class_2561 title) { this.field_22785 = title; }
    protected void method_25426() {}
    public List<class_364> method_25396() { return children; }

    protected void method_37063(class_364 child) { children.add(child); }

    protected void method_41843() {
        children.clear();
        method_25426();
    }

    /**
     * Unlike the game, render only draws the background, not the child widgets.
     */
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) { method_25420(context, mouseX, mouseY, delta); }
    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) { if (context.blurs++ > 0) throw new IllegalStateException(); }
}
