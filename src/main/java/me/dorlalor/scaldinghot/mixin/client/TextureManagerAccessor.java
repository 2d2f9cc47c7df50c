/*
 * Exposes class_1060's id-to-texture map, field_5286, to other code.
 */
package me.dorlalor.scaldinghot.mixin.client;

import java.util.Map;

import net.minecraft.class_1044;
import net.minecraft.class_1060;
import net.minecraft.class_2960;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_1060.class)
public interface TextureManagerAccessor {
    /**
     * Returns the field itself rather than a copy.
     */
    @Accessor("field_5286")
    Map<class_2960, class_1044> getByPath();
}
