/*
 * Mixin accessor that returns class_3324's field_14346, a map from UUID keys to class_2985 values.
 */
package me.dorlalor.scaldinghot.mixin;

import java.util.Map;
import java.util.UUID;

import net.minecraft.class_2985;
import net.minecraft.class_3324;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_3324.class)
public interface PlayerListAccessor {

    @Accessor("field_14346")
    Map<UUID, class_2985> getAdvancements();

}
