// Minecraft stand-in: the reloadable registries, loaded from the loot tables of data/*/loot_table/.
package net.minecraft;

import java.util.*;
import java.util.concurrent.*;

public class class_9383 {
    public static CompletableFuture<class_10460> method_58284(class_7780 registries, List<class_2378.class_10106<?>> pendingTags, class_3300 manager,
                                                             Executor executor) {
        return CompletableFuture.supplyAsync(() -> {
            var lootTables = new HashMap<class_2960, String>();
            manager.method_14488("loot_table", id -> true).forEach((id, resource) -> lootTables.put(id, resource.text()));
            System.out.println("Loot tables " + lootTables);
            return new class_10460(new class_5455.class_6890(lootTables), List.copyOf(pendingTags));
        }, executor);
    }

    public record class_10460(class_5455.class_6890 registries, List<class_2378.class_10106<?>> pendingTags) {
    }

    public record class_9385(class_5455.class_6890 registries) {
    }
}
