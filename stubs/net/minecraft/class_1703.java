// Minecraft stand-in: a container menu.
package net.minecraft;

public class class_1703 {
}
