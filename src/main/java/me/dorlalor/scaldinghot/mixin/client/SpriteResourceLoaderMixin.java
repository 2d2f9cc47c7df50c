/*
 * Hooks the return of class_8684's method_52851 so each class_7764 it creates records the id of
 * the resource it came from. That id is read back through SpriteContentsAccess.
 */
package me.dorlalor.scaldinghot.mixin.client;

import java.util.Set;

import me.dorlalor.scaldinghot.impl.pond.ResourceAccess;
import me.dorlalor.scaldinghot.impl.pond.SpriteContentsAccess;

import net.minecraft.class_2960;
import net.minecraft.class_3298;
import net.minecraft.class_7677;
import net.minecraft.class_7764;
import net.minecraft.class_8684;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_8684.class)
public interface SpriteResourceLoaderMixin {
    /**
     * Runs at RETURN so the finished return value is available to tag.
     */
    @Inject(method = "method_52851", at = @At("RETURN"))
    private static void addOriginalId(Set<class_7677<?>> metadatas, class_2960 id, class_3298 resource, CallbackInfoReturnable<class_7764> cir) {
        // Reads the value the target method is about to return, without replacing it.
        class_7764 ret = cir.getReturnValue();
        // The method can return null when it produces nothing, and there is nothing to tag then.
        if (ret == null) return;

        ((SpriteContentsAccess) ret).scaldinghot$setOriginalId(((ResourceAccess) resource).scaldinghot$id());
    }
}
