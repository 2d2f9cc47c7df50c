// owo-lib stand-in: a component that holds others.
package io.wispforest.owo.ui.core;

public interface ParentComponent {
}
