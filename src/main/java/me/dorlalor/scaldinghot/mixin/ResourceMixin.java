/*
 * Adds a mutable class_2960 id slot to every class_3298 so that code can reach it through
 * ResourceAccess.
 */
package me.dorlalor.scaldinghot.mixin;

import me.dorlalor.scaldinghot.impl.pond.ResourceAccess;

import net.minecraft.class_2960;
import net.minecraft.class_3298;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(class_3298.class)
public class ResourceMixin implements ResourceAccess {
    /**
     * Null until NamespaceResourceManagerMixin sets it. Resources created by other paths keep
     * null.
     */
    @Unique
    private class_2960 scaldinghot$id = null;

    @Override
    @Nullable
    public class_2960 scaldinghot$id() {
        return scaldinghot$id;
    }

    @Override
    public void scaldinghot$setId(class_2960 id) {
        this.scaldinghot$id = id;
    }
}
