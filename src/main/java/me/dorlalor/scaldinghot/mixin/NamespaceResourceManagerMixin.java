/*
 * Stamps each class_3298 that class_3294 produces with the class_2960 it was created or looked up
 * under, through ResourceAccess. One return hook covers the static single-resource factory, and a
 * second covers the list lookup.
 */
package me.dorlalor.scaldinghot.mixin;

import java.io.InputStream;
import java.util.List;

import me.dorlalor.scaldinghot.impl.pond.ResourceAccess;

import net.minecraft.class_2960;
import net.minecraft.class_3262;
import net.minecraft.class_3294;
import net.minecraft.class_3298;
import net.minecraft.class_7367;
import net.minecraft.class_7368;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_3294.class)
public class NamespaceResourceManagerMixin {
    /**
     * The cast assumes the returned class_3298 carries ResourceMixin. It fails if the factory
     * returns null.
     */
    @Inject(
        method = "method_45290",
        at = @At("RETURN")
    )
    private static void addId(class_3262 pack, class_2960 fileId, class_7367<InputStream> fileStreamSource, class_7367<class_7368> metadataStreamSource, CallbackInfoReturnable<class_3298> cir) {
        ((ResourceAccess) cir.getReturnValue()).scaldinghot$setId(fileId);
    }

    @Inject(
        method = "method_14489",
        at = @At("RETURN")
    )
    private void addId(class_2960 fileId, CallbackInfoReturnable<List<class_3298>> cir) {
        // Every resource in the returned list receives the same requested fileId, and an empty
        // list is left unchanged.
        cir.getReturnValue().forEach(resource -> ((ResourceAccess) resource).scaldinghot$setId(fileId));
    }
}
