/*
 * Adds to class_7764 an id that is stored after loading and read back later. It also derives a mip
 * level from the shadowed image array.
 */
package me.dorlalor.scaldinghot.mixin.client;

import me.dorlalor.scaldinghot.impl.pond.SpriteContentsAccess;

import net.minecraft.class_1011;
import net.minecraft.class_2960;
import net.minecraft.class_7764;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;

@Mixin(class_7764.class)
public class SpriteContentsMixin implements SpriteContentsAccess {
    @Shadow class_1011[] field_40540;

    /**
     * Starts null and stays null until the loader injection sets it, so callers must handle a
     * missing id.
     */
    @Unique
    private class_2960 scaldinghot$originalId = null;

    @Override
    public @Nullable class_2960 scaldinghot$originalId() {
        return scaldinghot$originalId;
    }

    @Override
    public void scaldinghot$setOriginalId(class_2960 id) {
        scaldinghot$originalId = id;
    }

    @Override
    public int scaldinghot$getMipLevel() {
        // One image per level, with level 0 included. For example, 5 images give level 4, and a
        // single image gives 0.
        return field_40540.length - 1;
    }
}
