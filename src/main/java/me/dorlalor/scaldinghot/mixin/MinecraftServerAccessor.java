/*
 * Mixin accessor that reads MinecraftServer's field_25318, of type MinecraftServer.class_6897,
 * through getResources().
 */
package me.dorlalor.scaldinghot.mixin;

import net.minecraft.server.MinecraftServer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(MinecraftServer.class)
public interface MinecraftServerAccessor {
    @Accessor("field_25318")
    MinecraftServer.class_6897 getResources();
}
