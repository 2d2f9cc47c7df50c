// owo-lib stand-in: a container screen built from a UI model.
package io.wispforest.owo.ui.base;

import io.wispforest.owo.ui.core.*;
import io.wispforest.owo.ui.parsing.*;

import net.minecraft.*;

public abstract class BaseUIModelHandledScreen<R extends ParentComponent, S extends class_1703> extends BaseOwoHandledScreen<R, S> {
    /**
     * Always null here; owo-lib loads the model.
     */
    protected final class_2960 modelId = null;
    protected final UIModel model = null;

    protected BaseUIModelHandledScreen(S handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
    }
}
