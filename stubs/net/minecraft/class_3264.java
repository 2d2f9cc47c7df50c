// Minecraft stand-in: the pack types.
package net.minecraft;

public enum class_3264 {
    field_14188, field_14190;

    public String method_14413() { return this == field_14188 ? "assets" : "data"; }
}
