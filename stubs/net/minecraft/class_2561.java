// Minecraft stand-in: a text component.
package net.minecraft;

public interface class_2561 {
}
