// Minecraft stand-in: a registry, with the tags that wait for a later load.
package net.minecraft;

public interface class_2378<T> {
    interface class_10106<T> {
    }
}
