// owo-lib stand-in: a screen with a UI adapter; the stand-in game opens none.
package io.wispforest.owo.ui.base;

import io.wispforest.owo.ui.core.*;

import net.minecraft.*;

public abstract class BaseOwoScreen<R extends ParentComponent> extends class_437 {
    protected OwoUIAdapter<R> uiAdapter;
}
