/*
 * Hooks that a mixed-in class exposes so callers can clear its adapter, swap in a UIModel and read
 * a nullable class_2960 id.
 */
package me.dorlalor.scaldinghot.impl.pond;

import io.wispforest.owo.ui.parsing.UIModel;

import net.minecraft.class_2960;

import org.jetbrains.annotations.Nullable;

public interface OwoModelScreenAccess {
    void scaldinghot$clearAdapter();

    void scaldinghot$setModel(UIModel model);

    @Nullable
    class_2960 scaldinghot$modelId();
}
