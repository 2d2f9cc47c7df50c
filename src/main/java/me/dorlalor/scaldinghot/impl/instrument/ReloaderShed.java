package me.dorlalor.scaldinghot.impl.instrument;

import java.util.Collection;
import java.util.Collections;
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
 * Keeps, per pack type, the reloaders of the last full reload and what each of them read. Reloader null stands for
 * the reloadable registries.
 */
public final class ReloaderShed {
    private static final Map<class_3264, ReloaderShed> SHEDS = new EnumMap<>(class_3264.class);

    private volatile List<class_3302> reloaders = List.of();
    private final Map<class_3302, Reads> reads = Collections.synchronizedMap(new HashMap<>());

    /**
     * The ids one reloader looked up and the folders it listed.
     */
    record Reads(Set<class_2960> ids, Set<String> folders) {
        boolean touches(Collection<class_2960> changed) {
            return changed.stream().anyMatch(id -> ids.contains(id)
                || folders.stream().anyMatch(folder -> id.method_12832().startsWith(folder + "/")));
        }
    }

    private static synchronized ReloaderShed get(class_3264 type) {
        return SHEDS.computeIfAbsent(type, key -> new ReloaderShed());
    }

    public static void stowReloaders(class_3264 type, List<class_3302> reloaders) {
        var shed = get(type);
        shed.reloaders = List.copyOf(reloaders);
        shed.reads.keySet().removeIf(reloader -> reloader != null && !reloaders.contains(reloader));
    }

    /**
     * Starts a fresh record of what the reloader reads.
     */
    static Reads record(class_3264 type, @Nullable class_3302 reloader) {
        var reads = new Reads(ConcurrentHashMap.newKeySet(), ConcurrentHashMap.newKeySet());
        get(type).reads.put(reloader, reads);
        return reads;
    }

    public static boolean touches(class_3264 type, @Nullable class_3302 reloader, Collection<class_2960> changed) {
        var reads = get(type).reads.get(reloader);
        return reads != null && reads.touches(changed);
    }

    /**
     * The stowed reloaders that read one of the changed ids or listed a folder that holds one.
     */
    public static List<class_3302> touched(class_3264 type, Collection<class_2960> changed) {
        return get(type).reloaders.stream().filter(reloader -> touches(type, reloader, changed)).toList();
    }
}
