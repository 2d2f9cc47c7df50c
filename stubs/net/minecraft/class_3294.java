// Minecraft stand-in: one namespace's packs, top last; a pack's filter hides what those below hold.
package net.minecraft;

import java.io.*;
import java.util.*;
import java.util.function.*;

public class class_3294 {
    private final List<Entry> packs = new ArrayList<>();
    private final class_3264 type;
    private final String namespace;

    private record Entry(class_3262 pack, Predicate<class_2960> filter) {
    }

    public class_3294(class_3264 type, String namespace) {
        this.type = type;
        this.namespace = namespace;
    }

    public void method_24233(class_3262 pack) { method_41256(pack, id -> false); }
    public void method_41256(class_3262 pack, Predicate<class_2960> filter) { packs.add(new Entry(pack, filter)); }
    public void method_41261(String name, Predicate<class_2960> filter) { packs.add(new Entry(null, filter)); }

    public List<class_3298> method_14489(class_2960 id) {
        var stack = new ArrayList<class_3298>();
        for (int i = packs.size() - 1; i >= 0; i--) {
            var entry = packs.get(i);
            var stream = entry.pack() == null ? null : entry.pack().method_14405(type, id);
            if (stream != null) stack.add(0, method_45290(entry.pack(), id, stream, null));
            if (entry.filter().test(id)) break;
        }
        return stack;
    }

    public Map<class_2960, class_3298> method_14488(String path, Predicate<class_2960> filter) {
        var resources = new HashMap<class_2960, class_3298>();
        for (var entry : packs) {
            resources.keySet().removeIf(entry.filter());
            if (entry.pack() != null) entry.pack().method_14408(type, namespace, path, (id, stream) -> {
                // Files ending in .mcmeta become resources here, while Minecraft leaves them out
                // of this result.
                if (filter.test(id)) resources.put(id, method_45290(entry.pack(), id, stream, null));
            });
        }
        return resources;
    }

    /**
     * Pack, id and metadata are dropped, unlike Minecraft's resources, which keep their pack and
     * metadata.
     */
    private static class_3298 method_45290(class_3262 pack, class_2960 id, class_7367<InputStream> stream, class_7367<class_7368> metadata) {
        return new class_3298(stream);
    }
}
