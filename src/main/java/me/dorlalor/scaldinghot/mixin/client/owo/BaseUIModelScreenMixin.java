/*
 * Gives owo's BaseUIModelScreen the same OwoModelScreenAccess hooks as the handled-screen mixin.
 * It applies only when owo is loaded, and lets callers read the model id, swap the UIModel, and
 * dispose of the adapter.
 */
package me.dorlalor.scaldinghot.mixin.client.owo;

import com.moulberry.mixinconstraints.annotations.IfModLoaded;

import io.wispforest.owo.ui.base.BaseOwoScreen;
import io.wispforest.owo.ui.base.BaseUIModelScreen;
import io.wispforest.owo.ui.core.ParentComponent;
import io.wispforest.owo.ui.parsing.UIModel;

import me.dorlalor.scaldinghot.impl.pond.OwoModelScreenAccess;

import net.minecraft.class_2960;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(BaseUIModelScreen.class)
@IfModLoaded("owo")
public abstract class BaseUIModelScreenMixin<R extends ParentComponent> extends BaseOwoScreen<R> implements OwoModelScreenAccess {
    /**
     * May be null, and that null is returned as is.
     */
    @Shadow @Final @Nullable protected class_2960 modelId;

    @Shadow @Mutable @Final protected UIModel model;

    @Override
    public void scaldinghot$clearAdapter() {
        // Skips dispose when no adapter exists, then always clears the field.
        if (this.uiAdapter != null) {
            this.uiAdapter.dispose();
        }
        this.uiAdapter = null;
    }

    @Override
    public @Nullable class_2960 scaldinghot$modelId() {
        return this.modelId;
    }

    @Override
    public void scaldinghot$setModel(UIModel model) {
        // Only swaps the stored model, with no rebuild.
        this.model = model;
    }
}
