/*
 * After the options screen's init returns, adds a 310-wide button that opens ModConfigScreen with
 * the options screen as its parent. Before the button is added, widgets whose y is at least
 * height/6 + 36 and below height - 40 move down 24 units, which frees the row at height/6 + 24 for
 * the new button.
 */
package com.example.chunkrandomizer.mixin;

import com.example.chunkrandomizer.client.ModConfigScreen;

import net.minecraft.class_2561;
import net.minecraft.class_339;
import net.minecraft.class_364;
import net.minecraft.class_4185;
import net.minecraft.class_429;
import net.minecraft.class_437;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_429.class)
public class OptionsScreenMixin extends class_437 {
    protected OptionsScreenMixin(class_2561 title) { super(title); }

    @Inject(method = "init", at = @At("RETURN"))
    private void addCustomButton(CallbackInfo ci) {
        
        // Сдвигаем все существующие кнопки вниз, чтобы освободить место для новой
        for (class_364 element : this.method_25396()) {
            if (element instanceof class_339 widget) {
                // Не трогаем виджеты в нижней части экрана (те самые кнопки "Готово" / "Сделано")
                if (widget.method_46427() >= this.field_22790 / 6 + 36 && widget.method_46427() < this.field_22790 - 40) {
                    widget.method_46419(widget.method_46427() + 24);
                }
            }
        }

        // Новая кнопка на освободившемся месте
        this.method_37063(class_4185.method_46430(
            class_2561.method_43471("text.chrandom.title"),
            button -> this.field_22787.method_1507(new ModConfigScreen(this))
        ).method_46434(this.field_22789 / 2 - 155, this.field_22790 / 6 + 24, 310, 20).method_46431());
    }
}
