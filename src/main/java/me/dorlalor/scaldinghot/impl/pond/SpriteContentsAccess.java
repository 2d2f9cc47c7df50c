/*
 * Lets a mixed-in class store and return a nullable original class_2960 id and report an int mip
 * level.
 */
package me.dorlalor.scaldinghot.impl.pond;

import net.minecraft.class_2960;

import org.jetbrains.annotations.Nullable;

public interface SpriteContentsAccess {
    @Nullable
    class_2960 scaldinghot$originalId();

    void scaldinghot$setOriginalId(class_2960 originalId);

    int scaldinghot$getMipLevel();
}
