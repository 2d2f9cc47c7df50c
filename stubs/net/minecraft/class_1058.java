// Minecraft stand-in: a sprite of a texture atlas.
package net.minecraft;

public class class_1058 {
    private final class_7764 field_40553;

    public class_1058(class_7764 contents) { field_40553 = contents; }
}
