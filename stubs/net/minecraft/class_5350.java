// Minecraft stand-in: the server's data, whose load starts with the reloadable registries.
package net.minecraft;

import java.util.*;
import java.util.concurrent.*;

public class class_5350 {
    private final class_9383.class_9385 field_49921 = null;
    private final List<class_2378.class_10106<?>> field_52345 = List.of();

    public static CompletableFuture<?> method_29466(class_3300 manager, class_7780 registries, Executor executor) {
        return class_9383.method_58284(registries, List.of(), manager, executor);
    }
}
