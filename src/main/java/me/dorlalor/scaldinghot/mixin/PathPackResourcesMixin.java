/*
 * Implements ScaldingPackResources for class_3259 using its root path field_40001. getRootPaths
 * returns the single directory for a type. pathToResourceId maps a file under that directory back
 * to a namespaced class_2960.
 */
package me.dorlalor.scaldinghot.mixin;

import java.nio.file.Path;
import java.util.List;

import me.dorlalor.scaldinghot.api.ScaldingPackResources;

import net.minecraft.class_2960;
import net.minecraft.class_3259;
import net.minecraft.class_3264;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(class_3259.class)
public class PathPackResourcesMixin implements ScaldingPackResources {
    @Shadow @Final private Path field_40001;

    @Override
    public List<Path> getRootPaths(class_3264 type) {
        // The directory is the root resolved against the type's method_14413 name, and it is
        // always a one-element list.
        return List.of(this.field_40001.resolve(type.method_14413()));
    }

    @Nullable
    @Override
    public class_2960 pathToResourceId(class_3264 packType, Path path) {
        var fileSystemSeparator = field_40001.getFileSystem().getSeparator();
        var packTypeRoot = field_40001.resolve(packType.method_14413());

        // A path outside this pack's type directory yields null rather than an id.
        if (!path.startsWith(packTypeRoot))
            return null;

        var relativePath = packTypeRoot.relativize(path);

        // The first component below the type directory is the namespace. For example,
        // root/T/minecraft/textures/a.png, where T is method_14413, gives namespace "minecraft"
        // and path "textures/a.png".
        var namespace = relativePath.getName(0).toString();
        var namespaceRoot = packTypeRoot.resolve(namespace);
        // The file system's separator is replaced with '/', so ids look the same whatever the
        // separator is.
        var filepath = namespaceRoot.relativize(path).toString()
            .replace(fileSystemSeparator, "/");

        return class_2960.method_43902(namespace, filepath);
    }
}
