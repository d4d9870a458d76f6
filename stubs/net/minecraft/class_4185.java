// Stand-in: button, also its own builder.
package net.minecraft;

import java.util.function.Consumer;

public class class_4185 extends class_339 {
    private final Consumer<class_4185> onPress;

    private class_4185(class_2561 message, Consumer<class_4185> onPress) {
        super(message);
        this.onPress = onPress;
    }

    public static class_4185 method_46430(class_2561 message, Consumer<class_4185> onPress) { return new class_4185(message, onPress); }

    /**
     * Width and height are ignored; only the position is kept.
     */
    public class_4185 method_46434(int x, int y, int width, int height) {
        method_48229(x, y);
        return this;
    }

    public class_4185 method_46431() { return this; }
    public void method_25306() { onPress.accept(this); }
}
