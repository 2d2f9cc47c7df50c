// Minecraft stand-in: the registries; the frozen ones hold the loot tables.
package net.minecraft;

import java.util.*;

public interface class_5455 {
    record class_6890(Map<class_2960, String> lootTables) {
    }
}
