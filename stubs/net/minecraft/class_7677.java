// Minecraft stand-in: a kind of metadata section.
package net.minecraft;

public interface class_7677<T> {
}
