package me.dorlalor.scaldinghot.impl;

import me.dorlalor.scaldinghot.impl.instrument.ResourceWatcher;
import me.dorlalor.scaldinghot.impl.pond.ResourceManagerAccess;

import net.fabricmc.api.ClientModInitializer;

import net.minecraft.class_310;
import net.minecraft.class_3264;

public class ScaldingHotClient implements ClientModInitializer {
    /**
     * Hot-reloads each batch of changed resource pack files on the client thread, from the rebuilt resource manager.
     */
    @Override
    public void onInitializeClient() {
        ResourceWatcher.get(class_3264.field_14188).handler = changed -> class_310.method_1551().execute(() -> {
            var client = class_310.method_1551();
            ((ResourceManagerAccess) client.method_1478()).scaldinghot$recreate();
            ScaldingHot.hotReload(class_3264.field_14188, client.method_1478(), changed, client);
        });
    }
}
