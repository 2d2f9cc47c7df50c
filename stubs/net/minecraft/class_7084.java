// Minecraft stand-in: the filter section of pack.mcmeta.
package net.minecraft;

import java.util.*;

public record class_7084(List<Map<String, String>> block) {
    public boolean method_41279(String namespace) { return matches("namespace", namespace); }
    public boolean method_41281(String path) { return matches("path", path); }

    private boolean matches(String key, String value) {
        return block.stream().anyMatch(pattern -> value.matches(pattern.getOrDefault(key, ".*")));
    }
}
