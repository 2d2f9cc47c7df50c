// Minecraft stand-in: a resource's metadata.
package net.minecraft;

public interface class_7368 {
}
