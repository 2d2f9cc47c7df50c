// owo-lib stand-in: a screen built from a UI model.
package io.wispforest.owo.ui.base;

import io.wispforest.owo.ui.core.*;
import io.wispforest.owo.ui.parsing.*;

import net.minecraft.*;

public abstract class BaseUIModelScreen<R extends ParentComponent> extends BaseOwoScreen<R> {
    protected final class_2960 modelId = null;
    protected final UIModel model = null;
}
