// Stand-in: options screen.
package net.minecraft;

public class class_429 extends class_437 {
    public class_429() { super(class_2561.method_43471("options.title")); }

    /**
     * Builds only three buttons, far fewer than the game's options screen.
     */
    protected void method_25426() {
        String[] keys = {"options.fov", "options.sounds", "gui.done"};
        int[] ys = {field_22790 / 6 - 12, field_22790 / 6 + 48, field_22790 - 27};
        for (int i = 0; i < keys.length; i++) {
            method_37063(class_4185.method_46430(class_2561.method_43471(keys[i]), button -> {})
                .method_46434(field_22789 / 2 - 155, ys[i], 310, 20).method_46431());
        }
    }
}
