// Minecraft stand-in: the reloadable registries.
package net.minecraft;

import java.util.*;
import java.util.concurrent.*;

public class class_9383 {
    public static CompletableFuture<?> method_58284(class_7780 registries, List<class_2378.class_10106<?>> pendingTags, class_3300 manager, Executor executor) {
        // Loads nothing, unlike Minecraft's reload.
        return CompletableFuture.completedFuture(null);
    }

    public record class_9385(class_5455.class_6890 registries) {
    }
}
