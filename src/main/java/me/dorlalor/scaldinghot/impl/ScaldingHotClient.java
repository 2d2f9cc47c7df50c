package me.dorlalor.scaldinghot.impl;

import io.wispforest.owo.ui.parsing.UIModelLoader;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import me.dorlalor.scaldinghot.impl.instrument.ResourceWatcher;
import me.dorlalor.scaldinghot.impl.pond.OwoModelScreenAccess;
import me.dorlalor.scaldinghot.impl.pond.ResourceManagerAccess;
import me.dorlalor.scaldinghot.impl.pond.SpriteContentsAccess;
import me.dorlalor.scaldinghot.mixin.client.ScreenAccessor;
import me.dorlalor.scaldinghot.mixin.client.TextureAtlasAccessor;
import me.dorlalor.scaldinghot.mixin.client.TextureAtlasSpriteAccessor;
import me.dorlalor.scaldinghot.mixin.client.TextureManagerAccessor;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.loader.api.FabricLoader;

import net.minecraft.class_1059;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3264;
import net.minecraft.class_8684;

public class ScaldingHotClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        ResourceWatcher.get(class_3264.field_14188).handler = changed -> class_310.method_1551().execute(() -> hotReload(changed));
    }

    /**
     * Hot-reloads resource packs: patches changed atlas sprites in place, runs the reloaders that read the other
     * ids, then rebuilds an open owo UI model screen from its reloaded model.
     */
    public static CompletableFuture<Void> hotReload(Set<class_2960> changed) {
        var client = class_310.method_1551();
        var manager = client.method_1478();
        ((ResourceManagerAccess) manager).scaldinghot$recreate();
        var rest = new HashSet<>(changed);
        for (var texture : ((TextureManagerAccessor) client.method_1531()).getByPath().values()) {
            if (!(texture instanceof class_1059 atlas)) continue;
            var patched = false;
            for (var sprite : ((TextureAtlasAccessor) atlas).getTexturesByName().values()) {
                var old = sprite.method_45851();
                var id = ((SpriteContentsAccess) old).scaldinghot$originalId();
                var resource = id == null || !changed.contains(id) ? null : manager.method_14486(id).orElse(null);
                if (resource == null) continue;
                rest.remove(id);
                var contents = class_8684.method_52849(Set.of()).method_52850(old.method_45816(), resource);
                if (contents == null) continue;
                contents.method_45822(((SpriteContentsAccess) old).scaldinghot$getMipLevel());
                ((TextureAtlasSpriteAccessor) sprite).setContents(contents);
                ScaldingHot.LOGGER.info("Hot reloaded sprite {}", id);
                patched = true;
            }
            if (patched) ((TextureAtlasAccessor) atlas).callUploadInitialContents();
        }
        return ScaldingHot.hotReload(class_3264.field_14188, manager, rest, client).thenAcceptAsync(reloaders -> {
            if (FabricLoader.getInstance().isModLoaded("owo") && reloaders.stream().anyMatch(UIModelLoader.class::isInstance)
                && client.field_1755 instanceof OwoModelScreenAccess screen && screen.scaldinghot$modelId() != null) {
                screen.scaldinghot$setModel(UIModelLoader.get(screen.scaldinghot$modelId()));
                screen.scaldinghot$clearAdapter();
                ((ScreenAccessor) screen).callRebuildWidgets();
            }
        }, client);
    }
}
