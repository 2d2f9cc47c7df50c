// owo-lib stand-in: a screen that builds its UI adapter on init when it has none.
package io.wispforest.owo.ui.base;

import io.wispforest.owo.ui.core.*;

import net.minecraft.*;

public abstract class BaseOwoScreen<R extends ParentComponent> extends class_437 {
    protected OwoUIAdapter<R> uiAdapter;

    protected abstract OwoUIAdapter<R> createAdapter();

    @Override
    protected void method_25426() {
        if (uiAdapter == null) uiAdapter = createAdapter();
        field_22786.add(uiAdapter);
        System.out.println(getClass().getSimpleName() + " built " + uiAdapter.model());
    }
}
