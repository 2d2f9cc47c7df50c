// owo-lib stand-in: a screen built from a UI model; one read from a file has no model id.
package io.wispforest.owo.ui.base;

import io.wispforest.owo.ui.core.*;
import io.wispforest.owo.ui.parsing.*;

import net.minecraft.*;

public class BaseUIModelScreen<R extends ParentComponent> extends BaseOwoScreen<R> {
    protected final class_2960 modelId;
    protected final UIModel model;

    public BaseUIModelScreen(class_2960 modelId, UIModel model) {
        this.modelId = modelId;
        this.model = model;
    }

    @Override protected OwoUIAdapter<R> createAdapter() { return new OwoUIAdapter<>(model); }
}
