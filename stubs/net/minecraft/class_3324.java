// Minecraft stand-in: the server's players, with their advancements.
package net.minecraft;

import java.util.*;

public class class_3324 {
    private final Map<UUID, class_2985> field_14346 = new HashMap<>();
}
