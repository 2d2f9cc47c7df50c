// Minecraft stand-in: a reloader with a prepare step, run on the background executor, and an apply step.
package net.minecraft;

import java.util.concurrent.*;

public abstract class class_4080<T> implements class_3302 {
    public final CompletableFuture<Void> method_25931(class_11558 state, Executor prepareExecutor, class_4045 barrier, Executor applyExecutor) {
        var manager = state.method_72361();
        return CompletableFuture.supplyAsync(() -> method_18789(manager), prepareExecutor)
            .thenCompose(barrier::method_18352)
            .thenAcceptAsync(prepared -> method_18788(prepared, manager), applyExecutor);
    }

    protected abstract T method_18789(class_3300 manager);

    protected abstract void method_18788(T prepared, class_3300 manager);
}
