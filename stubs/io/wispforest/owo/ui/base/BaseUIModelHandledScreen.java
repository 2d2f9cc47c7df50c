// owo-lib stand-in: a container screen built from a UI model.
package io.wispforest.owo.ui.base;

import io.wispforest.owo.ui.core.*;
import io.wispforest.owo.ui.parsing.*;

import net.minecraft.*;

public class BaseUIModelHandledScreen<R extends ParentComponent, S extends class_1703> extends BaseOwoHandledScreen<R, S> {
    protected final class_2960 modelId;
    protected final UIModel model;

    public BaseUIModelHandledScreen(S handler, class_1661 inventory, class_2561 title, class_2960 modelId, UIModel model) {
        super(handler, inventory, title);
        this.modelId = modelId;
        this.model = model;
    }

    @Override protected OwoUIAdapter<R> createAdapter() { return new OwoUIAdapter<>(model); }
}
