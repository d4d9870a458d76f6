/*
 * Client screen with a button that cycles the difficulty and a Back button that reopens the screen
 * which opened this one. Each click moves to the next Difficulty constant in declaration order,
 * wrapping to the first, then saves the config, rebuilds the block pool in ChunkRandomizer and
 * calls method_41843, so the label and description are built again from the new value.
 */
package com.example.chunkrandomizer.client;

import com.example.chunkrandomizer.ChunkRandomizer;
import com.example.chunkrandomizer.config.ModConfig;

import net.minecraft.class_2561;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_7842;
import net.minecraft.class_7940;

public class ModConfigScreen extends class_437 {
    private final class_437 parent;

    public ModConfigScreen(class_437 parent) {
        super(class_2561.method_43471("text.chrandom.title"));
        this.parent = parent;
    }

    /**
     * Everything is laid out around the screen centre: the title near the top, the difficulty
     * button 40 units above the middle, the description 10 above it, and Back 96 units below the
     * difficulty button.
     */
    @Override
    protected void method_25426() {
        int buttonWidth = 200;
        int buttonHeight = 20;
        int spacing = 24;
        int x = this.field_22789 / 2 - buttonWidth / 2;
        int y = this.field_22790 / 2 - 40;

        this.method_37063(new class_7842(this.field_22789 / 2 - 100, 20, 200, 20, this.field_22785, this.field_22793));

        // Add description text that updates when difficulty changes
        class_7940 descWidget = new class_7940(this.getDifficultyDesc(), this.field_22793);
        // A width of 300 with x at the centre minus 150 keeps the wrapped text centred.
        descWidget.method_48984(300);
        descWidget.method_48981(true);
        descWidget.method_48229(this.field_22789 / 2 - 150, this.field_22790 / 2 - 10);
        this.method_37063(descWidget);

        this.method_37063(class_4185.method_46430(this.getDifficultyText(), button -> {
            ModConfig.Difficulty current = ModConfig.INSTANCE.difficulty;
            // For instance, with three constants, ordinal 2 gives (2 + 1) % 3 = 0, which wraps
            // back to the first.
            ModConfig.INSTANCE.difficulty = ModConfig.Difficulty.values()[(current.ordinal() + 1) % ModConfig.Difficulty.values().length];
            ModConfig.save();
            // Chunks entered after this draw from the new pool, while chunks already randomized
            // keep their blocks.
            ChunkRandomizer.rebuildAllowedBlocks();
            this.method_41843();
        }).method_46434(x, y, buttonWidth, buttonHeight).method_46431());

        y += spacing * 4;
        this.method_37063(class_4185.method_46430(class_2561.method_43471("text.chrandom.back"), button -> {
            this.field_22787.method_1507(parent);
        }).method_46434(x, y, buttonWidth, buttonHeight).method_46431());
    }

    private class_2561 getDifficultyText() {
        // The key ends in the lowercased constant name, so HARD gives
        // text.chrandom.difficulty.hard.
        return class_2561.method_43471("text.chrandom.difficulty." + ModConfig.INSTANCE.difficulty.name().toLowerCase());
    }

    private class_2561 getDifficultyDesc() {
        return class_2561.method_43471("text.chrandom.desc." + ModConfig.INSTANCE.difficulty.name().toLowerCase());
    }
}
