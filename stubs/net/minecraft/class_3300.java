// Minecraft stand-in: a resource manager, which finds and lists resources across packs.
package net.minecraft;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public interface class_3300 {
    /** The packs' resources for the id, top pack last. */
    List<class_3298> method_14489(class_2960 id);

    Map<class_2960, class_3298> method_14488(String path, Predicate<class_2960> filter);

    Stream<class_3262> method_29213();

    default Optional<class_3298> method_14486(class_2960 id) {
        var stack = method_14489(id);
        return stack.isEmpty() ? Optional.empty() : Optional.of(stack.get(stack.size() - 1));
    }
}
