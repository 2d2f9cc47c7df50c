// Minecraft stand-in: a sprite's pixels, one image per mip level, as far as the mod's mixins reach into them.
package net.minecraft;

public class class_7764 {
    class_1011[] field_40540;
}
