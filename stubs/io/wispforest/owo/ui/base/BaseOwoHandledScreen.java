// owo-lib stand-in: an owo screen of a container menu.
package io.wispforest.owo.ui.base;

import io.wispforest.owo.ui.core.*;

import net.minecraft.*;

public abstract class BaseOwoHandledScreen<R extends ParentComponent, S extends class_1703> extends BaseOwoScreen<R> {
    protected BaseOwoHandledScreen(S handler, class_1661 inventory, class_2561 title) {}
}
