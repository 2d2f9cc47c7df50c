// Minecraft stand-in: a screen.
package net.minecraft;

public abstract class class_437 {
    protected void method_41843() {}
}
