// Minecraft stand-in: one player's advancement progress.
package net.minecraft;

import java.util.*;

public class class_2985 {
    public Map<class_2960, String> advancements;

    public void method_12875(class_2989 manager) {
        advancements = manager.advancements;
        System.out.println("Player advancements reloaded: " + advancements.keySet());
    }
}
