// Stand-in: clickable widget.
package net.minecraft;

public abstract class class_339 implements class_364 {
    private final class_2561 message;
    private int x;
    private int y;

    protected class_339(class_2561 message) { this.message = message; }

    public int method_46427() { return y; }
    public void method_46419(int y) { this.y = y; }

    public void method_48229(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public String toString() { return message + " (" + x + ", " + y + ")"; }
}
