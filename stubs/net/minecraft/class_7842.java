// Stand-in: text widget.
package net.minecraft;

public class class_7842 extends class_339 {
    /**
     * The size and renderer arguments are ignored.
     */
    public class_7842(int x, int y, int width, int height, class_2561 message, Object textRenderer) {
        super(message);
        method_48229(x, y);
    }
}
