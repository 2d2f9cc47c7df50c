package me.dorlalor.scaldinghot.api;

/**
 * A reloader that patches itself in place on a hot reload instead of running again.
 */
public interface HotReloadPlugin {
    void onHotReload(HotReloadBatch batch);
}
