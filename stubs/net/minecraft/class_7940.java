// Stand-in: multiline text widget.
package net.minecraft;

public class class_7940 extends class_339 {
    public class_7940(class_2561 message, Object textRenderer) { super(message); }
    /**
     * Both setters ignore their argument.
     */
    public class_7940 method_48984(int maxWidth) { return this; }
    public class_7940 method_48981(boolean centered) { return this; }
}
