// Minecraft stand-in: a resource manager over a fixed list of packs.
package net.minecraft;

public interface class_6860 extends class_3300 {
}
