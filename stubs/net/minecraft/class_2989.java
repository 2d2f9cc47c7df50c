// Minecraft stand-in: the server's advancements, a reloader of data/*/advancement/.
package net.minecraft;

import java.util.*;

public class class_2989 extends class_4080<Map<class_2960, String>> {
    public Map<class_2960, String> advancements = Map.of();

    @Override
    protected Map<class_2960, String> method_18789(class_3300 manager) {
        var loaded = new HashMap<class_2960, String>();
        manager.method_14488("advancement", id -> true).forEach((id, resource) -> loaded.put(id, resource.text()));
        return loaded;
    }

    @Override
    protected void method_18788(Map<class_2960, String> loaded, class_3300 manager) {
        advancements = loaded;
        System.out.println("Advancements " + loaded);
    }
}
