/*
 * Picks, from the reloaders stowed at the last full reload, those whose recorded reads cover a
 * changed id. Those that are HotReloadPlugins patch themselves at once on the calling thread, and
 * a single reload of the others is started on the given manager. The outcome is logged when that
 * reload's future completes.
 */
package me.dorlalor.scaldinghot.impl;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

import me.dorlalor.scaldinghot.api.HotReloadBatch;
import me.dorlalor.scaldinghot.api.HotReloadPlugin;
import me.dorlalor.scaldinghot.impl.instrument.ReloaderShed;

import net.fabricmc.api.ModInitializer;

import net.minecraft.class_156;
import net.minecraft.class_2960;
import net.minecraft.class_3264;
import net.minecraft.class_3300;
import net.minecraft.class_3302;
import net.minecraft.class_3902;
import net.minecraft.class_4014;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ScaldingHot implements ModInitializer {
    public static final Logger LOGGER = LoggerFactory.getLogger("scaldinghot");

    @Override
    public void onInitialize() {
    }

    /**
     * Runs again the stowed reloaders that read a changed id, or lets a HotReloadPlugin patch itself.
     */
    public static void hotReload(class_3264 type, class_3300 manager, Set<class_2960> changed, Executor gameExecutor) {
        var touched = ReloaderShed.touched(type, changed);
        var rerun = new ArrayList<class_3302>();
        for (var reloader : touched) {
            // Plugins are called before the reload starts and are kept out of it, so a reloader
            // that is a plugin is never run again by a hot reload.
            if (reloader instanceof HotReloadPlugin plugin) plugin.onHotReload(new HotReloadBatch(changed, manager));
            else rerun.add(reloader);
        }
        // The names cover plugins as well as rerun reloaders, so the log shows every touched
        // reloader.
        var names = touched.stream().map(reloader -> reloader.getClass().getSimpleName()).toList();
        // The flag is raised only while the reload is being started, and on this thread alone, so
        // work handed to the background or game executor never sees it.
        CursedThreadLocals.IN_HOT_RELOAD.set(true);
        try {
            class_4014.method_40087(manager, rerun, class_156.method_18349(), gameExecutor, CompletableFuture.completedFuture(class_3902.field_17274), false)
                .method_18364()
                .whenComplete((done, error) -> {
                    if (error == null) LOGGER.info("Hot reloaded {} through {}", changed, names);
                    else LOGGER.error("Hot reload of {} through {} failed", changed, names, error);
                });
        } finally {
            CursedThreadLocals.IN_HOT_RELOAD.set(false);
        }
    }
}
