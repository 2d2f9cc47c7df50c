// owo-lib stand-in: a UI model file's contents.
package io.wispforest.owo.ui.parsing;

public record UIModel(String source) {
}
