// Minecraft stand-in: the server's data: the reloadable registries, then the server reloaders.
package net.minecraft;

import java.util.*;
import java.util.concurrent.*;

public class class_5350 {
    private final class_9383.class_9385 field_49921;
    private final List<class_2378.class_10106<?>> field_52345;
    private final class_2989 field_25336 = new class_2989();

    private class_5350(class_9383.class_10460 loaded) {
        field_49921 = new class_9383.class_9385(loaded.registries());
        field_52345 = loaded.pendingTags();
    }

    public class_2989 method_12893() { return field_25336; }
    public class_9383.class_9385 method_58296() { return field_49921; }

    public static CompletableFuture<class_5350> method_29466(class_3300 manager, class_7780 registries, List<class_2378.class_10106<?>> pendingTags,
                                                            Executor prepareExecutor, Executor applyExecutor) {
        return class_9383.method_58284(registries, pendingTags, manager, prepareExecutor).thenCompose(loaded -> {
            var resources = new class_5350(loaded);
            return class_4014.method_40087(manager, List.of(resources.field_25336), prepareExecutor, applyExecutor,
                CompletableFuture.completedFuture(class_3902.field_17274), false).method_18364().thenApply(done -> resources);
        });
    }
}
