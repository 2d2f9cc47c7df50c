/*
 * Lets hot reload swap the UI model of an owo BaseUIModelHandledScreen. It applies only when the
 * owo mod is loaded. Through OwoModelScreenAccess, callers read the screen's model id, set a new
 * UIModel, and clear the current adapter.
 */
package me.dorlalor.scaldinghot.mixin.client.owo;

import com.moulberry.mixinconstraints.annotations.IfModLoaded;

import io.wispforest.owo.ui.base.BaseOwoHandledScreen;
import io.wispforest.owo.ui.base.BaseUIModelHandledScreen;
import io.wispforest.owo.ui.core.ParentComponent;
import io.wispforest.owo.ui.parsing.UIModel;

import me.dorlalor.scaldinghot.impl.pond.OwoModelScreenAccess;

import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_2561;
import net.minecraft.class_2960;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(BaseUIModelHandledScreen.class)
@IfModLoaded("owo")
public abstract class BaseUIModelHandledScreenMixin<R extends ParentComponent, S extends class_1703> extends BaseOwoHandledScreen<R, S> implements OwoModelScreenAccess {
    /**
     * Null when the screen was not built from an id, so callers get null back from
     * scaldinghot$modelId.
     */
    @Shadow @Final @Nullable protected class_2960 modelId;

    @Shadow @Mutable @Final protected UIModel model;

    /**
     * Only forwards its arguments to the BaseOwoHandledScreen constructor.
     */
    protected BaseUIModelHandledScreenMixin(S handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
    }

    @Override
    public void scaldinghot$clearAdapter() {
        // Without this check, a screen whose adapter was never created would call dispose on null.
        if (this.uiAdapter != null) {
            this.uiAdapter.dispose();
        }
        // Nulling after dispose makes repeat calls harmless, because a second call skips dispose.
        this.uiAdapter = null;
    }

    @Override
    public @Nullable class_2960 scaldinghot$modelId() {
        return this.modelId;
    }

    @Override
    public void scaldinghot$setModel(UIModel model) {
        // Replaces the reference only; the adapter is not rebuilt here.
        this.model = model;
    }
}
