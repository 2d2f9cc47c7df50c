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
    /**
     * The folders that hold this pack's resources of the given type.
     */
    List<Path> getRootPaths(class_3264 type);

    /**
     * The id of the resource at the path, or null when the path is not a resource of this pack.
     */
    @Nullable
    class_2960 pathToResourceId(class_3264 packType, Path path);
}
