// Minecraft stand-in: a reload listener ("reloader"), with the state a reload shares.
package net.minecraft;

import java.util.*;
import java.util.concurrent.*;

public interface class_3302 {
    CompletableFuture<Void> method_25931(class_11558 state, Executor prepareExecutor, class_4045 barrier, Executor applyExecutor);

    interface class_4045 {
        <T> CompletableFuture<T> method_18352(T prepared);
    }

    interface class_11559<T> {
    }

    class class_11558 {
        private final class_3300 manager;
        private final Map<class_11559<?>, Object> field_61162 = new HashMap<>();

        public class_11558(class_3300 manager) { this.manager = manager; }
        public class_3300 method_72361() { return manager; }
    }
}
