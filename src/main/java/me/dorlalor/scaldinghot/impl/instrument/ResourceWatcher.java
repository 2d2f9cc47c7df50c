package me.dorlalor.scaldinghot.impl.instrument;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Consumer;

import me.dorlalor.scaldinghot.api.ScaldingPackResources;

import net.minecraft.class_2960;
import net.minecraft.class_3262;
import net.minecraft.class_3264;

/**
 * Watches the root folders of one pack type's packs; once a short quiet time has passed with no further change,
 * hands the ids of the created, changed and deleted files to the handler.
 */
public final class ResourceWatcher {
    private static final Map<class_3264, ResourceWatcher> WATCHERS = new EnumMap<>(class_3264.class);
    private static final long QUIET_MILLIS = 250;

    private final class_3264 type;
    private Thread thread;
    /**
     * Set by the side that hot-reloads this pack type.
     */
    public volatile Consumer<Set<class_2960>> handler = changed -> {};

    private ResourceWatcher(class_3264 type) {
        this.type = type;
    }

    public static synchronized ResourceWatcher get(class_3264 type) {
        return WATCHERS.computeIfAbsent(type, ResourceWatcher::new);
    }

    /**
     * Drops the old watch and watches the packs' root folders.
     */
    public synchronized void start(List<class_3262> packs) {
        if (thread != null) thread.interrupt();
        var scaldingPacks = packs.stream().filter(ScaldingPackResources.class::isInstance).map(ScaldingPackResources.class::cast).toList();
        thread = new Thread(() -> run(scaldingPacks), "ScaldingHot watcher");
        thread.setDaemon(true);
        thread.start();
    }

    private void run(List<ScaldingPackResources> packs) {
        Map<class_2960, String> files = null;
        var changed = new HashSet<class_2960>();
        try {
            while (true) {
                Thread.sleep(QUIET_MILLIS);
                var before = files;
                try {
                    files = scan(packs);
                } catch (IOException | UncheckedIOException e) {
                    continue; // A file went away during the scan.
                }
                if (before == null) continue;
                var now = files;
                var diff = new HashSet<>(before.keySet());
                diff.addAll(now.keySet());
                diff.removeIf(id -> Objects.equals(before.get(id), now.get(id)));
                if (diff.isEmpty() && !changed.isEmpty()) {
                    handler.accept(Set.copyOf(changed));
                    changed.clear();
                }
                changed.addAll(diff);
            }
        } catch (InterruptedException e) {
            // A new watch replaced this one.
        }
    }

    /**
     * The resource id of every file below the packs' roots, with its size and last change.
     */
    private Map<class_2960, String> scan(List<ScaldingPackResources> packs) throws IOException {
        var files = new HashMap<class_2960, String>();
        for (var pack : packs) {
            for (var root : pack.getRootPaths(type)) {
                if (!Files.isDirectory(root)) continue;
                try (var paths = Files.walk(root)) {
                    paths.filter(Files::isRegularFile).forEach(path -> {
                        var id = pack.pathToResourceId(type, path);
                        if (id != null) files.merge(id, path.toFile().length() + "@" + path.toFile().lastModified(), String::concat);
                    });
                }
            }
        }
        return files;
    }
}
