// Minecraft stand-in: the client's resource manager, with its reloaders.
package net.minecraft;

import java.util.*;
import java.util.concurrent.*;
import java.util.function.*;
import java.util.stream.*;

public class class_3304 implements class_3300 {
    private final class_3264 field_14294;
    private class_6860 field_36391;
    private final List<class_3302> reloaders = new ArrayList<>();

    public class_3304(class_3264 type) {
        field_14294 = type;
        field_36391 = new class_6861(type, List.of());
    }

    public void method_14477(class_3302 reloader) { reloaders.add(reloader); }
    public List<class_3298> method_14489(class_2960 id) { return field_36391.method_14489(id); }
    public Map<class_2960, class_3298> method_14488(String path, Predicate<class_2960> filter) { return field_36391.method_14488(path, filter); }
    public Stream<class_3262> method_29213() { return field_36391.method_29213(); }

    public class_4011 method_18232(Executor prepareExecutor, Executor applyExecutor, CompletableFuture<class_3902> waitFor, List<class_3262> packs) {
        // The old manager is replaced without being closed, unlike Minecraft, which closes it
        // first.
        field_36391 = new class_6861(field_14294, packs);
        return class_4014.method_40087(this, reloaders, prepareExecutor, applyExecutor, waitFor, false);
    }
}
