// Minecraft stand-in: a reload that runs each reloader's prepare and apply steps.
package net.minecraft;

import java.util.*;
import java.util.concurrent.*;

public class class_4014 implements class_4011 {
    private CompletableFuture<?> done;

    public static class_4011 method_40087(class_3300 manager, List<class_3302> reloaders, Executor prepareExecutor, Executor applyExecutor,
                                          CompletableFuture<class_3902> waitFor, boolean profiled) {
        var instance = new class_4014();
        instance.done = waitFor.thenCompose(unit -> instance.method_67571(manager, List.copyOf(reloaders), prepareExecutor, applyExecutor,
            (state, barrier, reloader, prepare, apply) -> reloader.method_25931(state, prepare, barrier, apply)));
        return instance;
    }

    private CompletableFuture<?> method_67571(class_3300 manager, List<class_3302> reloaders, Executor prepareExecutor, Executor applyExecutor,
                                              class_4047 factory) {
        var state = new class_3302.class_11558(manager);
        var futures = new ArrayList<CompletableFuture<?>>();
        for (class_3302 reloader : reloaders)
            futures.add(factory.create(state, CompletableFuture::completedFuture, reloader, prepareExecutor, applyExecutor));
        return CompletableFuture.allOf(futures.toArray(CompletableFuture[]::new));
    }

    public CompletableFuture<?> method_18364() { return done; }

    public interface class_4047 {
        CompletableFuture<?> create(class_3302.class_11558 state, class_3302.class_4045 barrier, class_3302 reloader, Executor prepare, Executor apply);
    }
}
