// Minecraft stand-in: a sprite's pixels, one image per mip level.
package net.minecraft;

public class class_7764 {
    class_1011[] field_40540;
}
