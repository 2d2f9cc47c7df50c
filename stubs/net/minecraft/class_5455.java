// Minecraft stand-in: the registries.
package net.minecraft;

public interface class_5455 {
    interface class_6890 {
    }
}
