// owo-lib stand-in: the UI of an owo screen.
package io.wispforest.owo.ui.core;

public class OwoUIAdapter<R extends ParentComponent> {
    public void dispose() {}
}
