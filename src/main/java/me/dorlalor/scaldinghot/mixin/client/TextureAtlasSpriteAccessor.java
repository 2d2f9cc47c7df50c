/*
 * Gives class_1058 a setter for its final contents field so its class_7764 can be replaced.
 */
package me.dorlalor.scaldinghot.mixin.client;

import net.minecraft.class_1058;
import net.minecraft.class_7764;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_1058.class)
public interface TextureAtlasSpriteAccessor {
    @Mutable
    @Accessor("field_40553")
    void setContents(class_7764 contents);
}
