// Minecraft stand-in: a pack read from a folder.
package net.minecraft;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class class_3259 implements class_3262 {
    private final Path field_40001;

    public class_3259(Path root) { field_40001 = root; }
    public String method_14409() { return field_40001.getFileName().toString(); }
    public class_7367<InputStream> method_14410(String file) { return open(field_40001.resolve(file)); }
    private static class_7367<InputStream> open(Path file) { return Files.isRegularFile(file) ? () -> Files.newInputStream(file) : null; }

    public class_7367<InputStream> method_14405(class_3264 type, class_2960 id) {
        return open(field_40001.resolve(type.method_14413()).resolve(id.method_12836()).resolve(id.method_12832()));
    }

    public void method_14408(class_3264 type, String namespace, String path, BiConsumer<class_2960, class_7367<InputStream>> output) {
        var root = field_40001.resolve(type.method_14413()).resolve(namespace);
        if (!Files.isDirectory(root.resolve(path))) return;
        try (var files = Files.walk(root.resolve(path))) {
            files.filter(Files::isRegularFile).forEach(file -> output.accept(
                class_2960.method_43902(namespace, root.relativize(file).toString().replace(File.separatorChar, '/')), open(file)));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Every folder counts as a namespace here, unlike Minecraft, which skips folder names that are
     * not valid namespaces.
     */
    public Set<String> method_14406(class_3264 type) {
        var folders = field_40001.resolve(type.method_14413()).toFile().listFiles(File::isDirectory);
        return folders == null ? Set.of() : Arrays.stream(folders).map(File::getName).collect(Collectors.toSet());
    }
}
