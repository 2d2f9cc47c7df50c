// Minecraft stand-in: the resource manager over a list of packs, with a manager per namespace.
package net.minecraft;

import com.google.gson.*;

import java.io.*;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class class_6861 implements class_6860 {
    private final List<class_3262> field_36390;
    private final Map<String, class_3294> field_36389 = new HashMap<>();

    public class_6861(class_3264 type, List<class_3262> packs) {
        field_36390 = List.copyOf(packs);
        for (var pack : packs) {
            var filter = method_41274(pack);
            // Namespaces the pack lacks get no filter entry and the namespace pattern is never
            // checked, unlike Minecraft.
            for (var namespace : pack.method_14406(type))
                field_36389.computeIfAbsent(namespace, name -> new class_3294(type, name))
                    .method_41256(pack, id -> filter != null && filter.method_41281(id.method_12832()));
        }
    }

    public Stream<class_3262> method_29213() { return field_36390.stream(); }

    public List<class_3298> method_14489(class_2960 id) {
        var manager = field_36389.get(id.method_12836());
        return manager == null ? List.of() : manager.method_14489(id);
    }

    public Map<class_2960, class_3298> method_14488(String path, Predicate<class_2960> filter) {
        var resources = new HashMap<class_2960, class_3298>();
        field_36389.values().forEach(manager -> resources.putAll(manager.method_14488(path, filter)));
        return resources;
    }

    private class_7084 method_41274(class_3262 pack) {
        var metadata = pack.method_14410("pack.mcmeta");
        if (metadata == null) return null;
        try (var in = new InputStreamReader(metadata.get())) {
            return new Gson().fromJson(JsonParser.parseReader(in).getAsJsonObject().get("filter"), class_7084.class);
        } catch (IOException e) {
            // Minecraft logs this error rather than throwing.
            throw new UncheckedIOException(e);
        }
    }
}
