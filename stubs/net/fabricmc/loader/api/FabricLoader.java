// Fabric Loader stand-in: the mods on the class path and their entrypoints.
package net.fabricmc.loader.api;

import java.util.*;

import net.fabricmc.loader.impl.*;

public interface FabricLoader {
    static FabricLoader getInstance() { return FabricLoaderImpl.INSTANCE; }

    boolean isModLoaded(String id);

    <T> List<T> getEntrypoints(String key, Class<T> type);
}
