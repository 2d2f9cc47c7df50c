// Minecraft stand-in: a pack, which opens and lists its files.
package net.minecraft;

import java.io.*;
import java.util.*;
import java.util.function.*;

public interface class_3262 {
    class_7367<InputStream> method_14410(String file);

    class_7367<InputStream> method_14405(class_3264 type, class_2960 id);

    void method_14408(class_3264 type, String namespace, String path, BiConsumer<class_2960, class_7367<InputStream>> output);

    Set<String> method_14406(class_3264 type);

    String method_14409();
}
