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
 * Watches the root folders of one pack type's packs and, after a short quiet time, hands the ids of the created,
 * changed and deleted files to the handler.
 */
public final class ResourceWatcher {
    private static final Map<class_3264, ResourceWatcher> WATCHERS = new EnumMap<>(class_3264.class);

    private final class_3264 type;
    private Thread thread;
    public volatile Consumer<Set<class_2960>> handler = changed -> {};

    private ResourceWatcher(class_3264 type) {
        this.type = type;
    }

    public static synchronized ResourceWatcher get(class_3264 type) {
        return WATCHERS.computeIfAbsent(type, ResourceWatcher::new);
    }

    public synchronized void start(List<class_3262> packs) {
        if (thread != null) thread.interrupt();
        var files = scan(packs);
        thread = new Thread(() -> run(packs, files), "ScaldingHot watcher");
        thread.setDaemon(true);
        thread.start();
    }

    private void run(List<class_3262> packs, Map<class_2960, String> files) {
        var changed = new HashSet<class_2960>();
        try {
            while (true) {
                Thread.sleep(250); // How often the folders are scanned: the quiet time before a batch is handed on.
                var before = files;
                var now = scan(packs);
                if (now == null) continue;
                files = now;
                if (before == null) continue;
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
     * Each file's id with its size and last change; null when a file went away during the scan.
     */
    private Map<class_2960, String> scan(List<class_3262> packs) {
        var files = new HashMap<class_2960, String>();
        try {
            for (var pack : packs) {
                if (!(pack instanceof ScaldingPackResources scaldingPack)) continue;
                for (var root : scaldingPack.getRootPaths(type)) {
                    if (!Files.isDirectory(root)) continue;
                    try (var paths = Files.walk(root)) {
                        paths.filter(Files::isRegularFile).forEach(path -> {
                            var id = scaldingPack.pathToResourceId(type, path);
                            if (id != null) files.merge(id, path.toFile().length() + "@" + path.toFile().lastModified(), String::concat);
                        });
                    }
                }
            }
            return files;
        } catch (IOException | UncheckedIOException e) {
            return null;
        }
    }
}
