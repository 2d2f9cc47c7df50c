// Minecraft stand-in: the server's static registry layers, which the reloadable registries load on top of.
package net.minecraft;

public class class_7780 {
}
