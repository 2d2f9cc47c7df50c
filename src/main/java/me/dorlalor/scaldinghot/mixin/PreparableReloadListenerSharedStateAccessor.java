/*
 * Reads and replaces the field_61162 map of class_3302.class_11558. SimpleReloadInstanceMixin uses
 * it to carry that map into a copied instance.
 */
package me.dorlalor.scaldinghot.mixin;

import java.util.Map;

import net.minecraft.class_3302;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_3302.class_11558.class)
public interface PreparableReloadListenerSharedStateAccessor {
    @Accessor("field_61162")
    Map<class_3302.class_11559<?>, Object> getState();

    @Accessor("field_61162")
    @Mutable
    void setState(Map<class_3302.class_11559<?>, Object> map);
}
