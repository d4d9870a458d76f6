// Stand-in: client.
package net.minecraft;

public class class_310 {
    public class_437 field_1755;

    /**
     * The screen size is fixed at 854 by 480, not taken from the window.
     */
    public void method_1507(class_437 screen) {
        field_1755 = screen;
        screen.field_22787 = this;
        screen.field_22789 = 854;
        screen.field_22790 = 480;
        screen.method_41843();
    }
}
