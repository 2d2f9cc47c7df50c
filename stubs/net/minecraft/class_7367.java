// Minecraft stand-in: a supplier that may throw IOException, how packs open their files.
package net.minecraft;

import java.io.*;

@FunctionalInterface
public interface class_7367<T> {
    T get() throws IOException;
}
