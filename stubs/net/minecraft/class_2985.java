// Minecraft stand-in: a player's advancements.
package net.minecraft;

public class class_2985 {
}
