// owo-lib stand-in: the UI a screen built from a model.
package io.wispforest.owo.ui.core;

import io.wispforest.owo.ui.parsing.*;

public record OwoUIAdapter<R extends ParentComponent>(UIModel model) {
    public void dispose() {}
}
