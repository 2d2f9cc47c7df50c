/*
 * Opens class_1059's name-to-sprite map and an upload method so atlas contents can be updated from
 * outside.
 */
package me.dorlalor.scaldinghot.mixin.client;

import java.util.Map;

import net.minecraft.class_1058;
import net.minecraft.class_1059;
import net.minecraft.class_2960;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(class_1059.class)
public interface TextureAtlasAccessor {
    /**
     * Returns the live field itself, keyed by sprite id.
     */
    @Accessor("field_5280")
    Map<class_2960, class_1058> getTexturesByName();

    /**
     * Calls method_76314 directly, outside its usual trigger.
     */
    @Invoker("method_76314")
    void callUploadInitialContents();
}
