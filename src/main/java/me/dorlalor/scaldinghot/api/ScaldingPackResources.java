package me.dorlalor.scaldinghot.api;

import java.nio.file.Path;
import java.util.List;

import net.minecraft.class_2960;
import net.minecraft.class_3264;

import org.jetbrains.annotations.Nullable;

/**
 * A pack whose files can be watched: implemented for folder packs, and open to other mods' pack classes.
 */
public interface ScaldingPackResources {
    List<Path> getRootPaths(class_3264 type);

    /**
     * Null when the path is not a resource of this pack.
     */
    @Nullable
    class_2960 pathToResourceId(class_3264 packType, Path path);
}
