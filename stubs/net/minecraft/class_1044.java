// Minecraft stand-in: a texture.
package net.minecraft;

public interface class_1044 {
}
