/*
 * Exposes class_437's method_41843 as callRebuildWidgets so other code can invoke it directly.
 */
package me.dorlalor.scaldinghot.mixin.client;

import net.minecraft.class_437;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(class_437.class)
public interface ScreenAccessor {
    @Invoker("method_41843")
    void callRebuildWidgets();
}
