// Minecraft stand-in: loads a sprite's contents from a resource.
package net.minecraft;

import java.io.*;
import java.util.*;

public interface class_8684 {
    class_7764 method_52850(class_2960 id, class_3298 resource);

    static class_8684 method_52849(Set<class_7677<?>> metadatas) {
        return (id, resource) -> method_52851(metadatas, id, resource);
    }

    private static class_7764 method_52851(Set<class_7677<?>> metadatas, class_2960 id, class_3298 resource) {
        try (var in = resource.method_14482()) {
            return new class_7764(id, class_1011.method_4309(in));
        } catch (IOException e) {
            System.out.println("Couldn't load sprite " + id + ": " + e);
            return null;
        }
    }
}
