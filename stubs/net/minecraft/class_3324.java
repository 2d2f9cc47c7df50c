// Minecraft stand-in: the server's online players.
package net.minecraft;

import java.util.*;

public class class_3324 {
    private final Map<UUID, class_2985> field_14346 = new HashMap<>();

    public void method_14570(UUID player, class_2989 advancements) {
        field_14346.put(player, new class_2985());
        field_14346.get(player).method_12875(advancements);
    }
}
