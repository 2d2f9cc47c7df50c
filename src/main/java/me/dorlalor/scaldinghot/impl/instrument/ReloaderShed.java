package me.dorlalor.scaldinghot.impl.instrument;

import java.util.Collection;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.class_2960;
import net.minecraft.class_3264;
import net.minecraft.class_3302;

import org.jetbrains.annotations.Nullable;

/**
 * Keeps, per pack type, the reloaders of the last full reload and what each of them read.
 */
public final class ReloaderShed {
    private static final Map<class_3264, List<class_3302>> RELOADERS = new EnumMap<>(class_3264.class);
    private static final Map<class_3264, Map<class_3302, Reads>> READS = new EnumMap<>(class_3264.class);

    record Reads(Set<class_2960> ids, Set<String> folders) {
        boolean touches(Collection<class_2960> changed) {
            return changed.stream().anyMatch(id -> ids.contains(id) || folders.stream().anyMatch(folder -> id.method_12832().startsWith(folder + "/")));
        }
    }

    public static synchronized void stowReloaders(class_3264 type, List<class_3302> reloaders) {
        RELOADERS.put(type, List.copyOf(reloaders));
    }

    /**
     * Starts a fresh record of what the reloader reads; reloader null stands for the reloadable registries.
     */
    static synchronized Reads record(class_3264 type, @Nullable class_3302 reloader) {
        var reads = new Reads(ConcurrentHashMap.newKeySet(), ConcurrentHashMap.newKeySet());
        READS.computeIfAbsent(type, key -> new HashMap<>()).put(reloader, reads);
        return reads;
    }

    /**
     * The stowed reloaders that read a changed id or listed a folder that holds one.
     */
    public static synchronized List<class_3302> touched(class_3264 type, Collection<class_2960> changed) {
        var reads = READS.getOrDefault(type, Map.of());
        return RELOADERS.getOrDefault(type, List.of()).stream().filter(reloader -> reads.containsKey(reloader) && reads.get(reloader).touches(changed)).toList();
    }
}
