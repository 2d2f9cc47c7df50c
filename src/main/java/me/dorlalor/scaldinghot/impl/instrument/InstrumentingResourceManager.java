/*
 * Wraps a resource manager for one reloader so that each id it looks up and each folder it lists
 * during a reload is recorded in ReloaderShed, which later matches changed ids against those
 * records. Building a wrapper replaces the earlier record for that reloader and pack type, so only
 * the latest reads count.
 */
package me.dorlalor.scaldinghot.impl.instrument;

import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Stream;

import me.dorlalor.scaldinghot.impl.pond.ResourceManagerAccess;

import net.minecraft.class_2960;
import net.minecraft.class_3262;
import net.minecraft.class_3264;
import net.minecraft.class_3298;
import net.minecraft.class_3300;
import net.minecraft.class_3302;

import org.jetbrains.annotations.Nullable;

/**
 * Hands every call on to the wrapped manager and records, against the reloader, each id looked up and folder listed.
 */
public class InstrumentingResourceManager implements class_3300 {
    private final class_3300 manager;
    private final ReloaderShed.Reads reads;

    public InstrumentingResourceManager(class_3300 manager, @Nullable class_3302 reloader, class_3264 type) {
        this.manager = manager;
        this.reads = ReloaderShed.record(type, reloader);
    }

    /**
     * The manager itself when its pack type can't be known.
     */
    public static class_3300 wrap(class_3300 manager, class_3302 reloader) {
        return manager instanceof ResourceManagerAccess access ? new InstrumentingResourceManager(manager, reloader, access.scaldinghot$type()) : manager;
    }

    @Override
    public List<class_3298> method_14489(class_2960 id) {
        // Recorded before the lookup, so an id with no resource yet still counts, and creating
        // that file later reruns this reader.
        reads.ids().add(id);
        return manager.method_14489(id);
    }

    @Override
    public Map<class_2960, class_3298> method_14488(String path, Predicate<class_2960> filter) {
        // Only the folder is kept, not the filter or namespace: folder owo_ui matches
        // added:owo_ui/added.xml even where the filter would reject it.
        reads.folders().add(path);
        return manager.method_14488(path, filter);
    }

    @Override
    public Stream<class_3262> method_29213() {
        return manager.method_29213();
    }
}
