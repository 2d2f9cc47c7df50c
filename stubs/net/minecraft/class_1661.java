// Minecraft stand-in: a player's inventory.
package net.minecraft;

public class class_1661 {
}
