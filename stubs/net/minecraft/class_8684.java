// Minecraft stand-in: the sprite loader, only as far as the mixins reach; the stand-in game loads no sprites.
package net.minecraft;

import java.util.*;

public interface class_8684 {
    private static class_7764 method_52851(Set<class_7677<?>> metadatas, class_2960 id, class_3298 resource) { return null; }
}
