package me.dorlalor.scaldinghot.impl;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

import me.dorlalor.scaldinghot.api.HotReloadBatch;
import me.dorlalor.scaldinghot.api.HotReloadPlugin;
import me.dorlalor.scaldinghot.impl.instrument.InstrumentingResourceManager;
import me.dorlalor.scaldinghot.impl.instrument.ReloaderShed;
import me.dorlalor.scaldinghot.impl.instrument.ResourceWatcher;
import me.dorlalor.scaldinghot.impl.pond.ReloadableServerResourcesAccess;
import me.dorlalor.scaldinghot.impl.pond.ResourceManagerAccess;
import me.dorlalor.scaldinghot.mixin.MinecraftServerAccessor;
import me.dorlalor.scaldinghot.mixin.PlayerListAccessor;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;

import net.minecraft.class_156;
import net.minecraft.class_2960;
import net.minecraft.class_3264;
import net.minecraft.class_3300;
import net.minecraft.class_3302;
import net.minecraft.class_3902;
import net.minecraft.class_4014;
import net.minecraft.class_9383;
import net.minecraft.server.MinecraftServer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ScaldingHot implements ModInitializer {
    public static final Logger LOGGER = LoggerFactory.getLogger("scaldinghot");

    @Override
    public void onInitialize() {
        var watcher = ResourceWatcher.get(class_3264.field_14190);
        ServerLifecycleEvents.SERVER_STARTED.register(server -> watcher.handler = changed -> server.execute(() -> hotReloadServer(server, changed)));
        ServerLifecycleEvents.SERVER_STOPPED.register(server -> watcher.handler = changed -> {});
    }

    /**
     * Runs the stowed reloaders that read a changed id again, applying on the game thread; a HotReloadPlugin patches
     * itself instead. Gives the touched reloaders once they are done.
     */
    public static CompletableFuture<List<class_3302>> hotReload(class_3264 type, class_3300 manager, Set<class_2960> changed, Executor gameExecutor) {
        var touched = ReloaderShed.touched(type, changed);
        var rerun = new ArrayList<class_3302>();
        for (var reloader : touched) {
            if (reloader instanceof HotReloadPlugin plugin) plugin.onHotReload(new HotReloadBatch(changed, manager));
            else rerun.add(reloader);
        }
        CursedThreadLocals.IN_HOT_RELOAD.set(true);
        try {
            return class_4014.method_40087(manager, rerun, class_156.method_18349(), gameExecutor, CompletableFuture.completedFuture(class_3902.field_17274), false)
                .method_18364()
                .handle((done, error) -> {
                    var names = touched.stream().map(reloader -> reloader.getClass().getSimpleName()).toList();
                    if (error != null) LOGGER.error("Hot reload of {} through {} failed", changed, names, error);
                    else if (!changed.isEmpty()) LOGGER.info("Hot reloaded {} through {}", changed, names);
                    return touched;
                });
        } finally {
            CursedThreadLocals.IN_HOT_RELOAD.set(false);
        }
    }

    /**
     * Hot-reloads server data: the reloadable registries when their load read a changed id, the touched server
     * reloaders, then every online player's advancements.
     */
    public static CompletableFuture<Void> hotReloadServer(MinecraftServer server, Set<class_2960> changed) {
        var type = class_3264.field_14190;
        var resources = ((MinecraftServerAccessor) server).getResources();
        var manager = resources.resourceManager();
        ((ResourceManagerAccess) manager).scaldinghot$recreate();
        var access = (ReloadableServerResourcesAccess) resources.managers();
        var registries = CompletableFuture.<Void>completedFuture(null);
        if (ReloaderShed.touches(type, null, changed)) {
            registries = class_9383.method_58284(server.method_46221(), access.scaldinghot$getPostponedTags(),
                    new InstrumentingResourceManager(manager, null, type), class_156.method_18349())
                .thenAcceptAsync(loaded -> {
                    access.scaldinghot$insertRegistries(loaded.registries());
                    access.scaldinghot$insertPostponedTags(loaded.pendingTags());
                    LOGGER.info("Hot reloaded the registries for {}", changed);
                }, server);
        }
        return CompletableFuture.allOf(registries, hotReload(type, manager, changed, server))
            .thenRunAsync(() -> ((PlayerListAccessor) server.method_3760()).getAdvancements().values()
                .forEach(advancements -> advancements.method_12875(resources.managers().method_12893())), server);
    }
}
