/*
 * Gives each class_3298 a class_2960 id slot. NamespaceResourceManagerMixin sets it, and it stays
 * null until then.
 */
package me.dorlalor.scaldinghot.impl.pond;

import net.minecraft.class_2960;

import org.jetbrains.annotations.Nullable;

public interface ResourceAccess {
    @Nullable
    class_2960 scaldinghot$id();

    void scaldinghot$setId(class_2960 id);
}
