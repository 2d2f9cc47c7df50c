// Minecraft stand-in: the texture manager, a reloader of its registered textures.
package net.minecraft;

import java.io.*;
import java.util.*;

public class class_1060 extends class_4080<Map<class_10537, class_1011>> {
    private final Map<class_2960, class_1044> field_5286 = new HashMap<>();

    public void method_4616(class_2960 id, class_1044 texture) { field_5286.put(id, texture); }
    protected void method_18788(Map<class_10537, class_1011> loaded, class_3300 manager) { loaded.forEach(class_10537::method_65857); }

    protected Map<class_10537, class_1011> method_18789(class_3300 manager) {
        var loaded = new HashMap<class_10537, class_1011>();
        for (var texture : field_5286.values()) {
            try {
                if (texture instanceof class_10537 reloadable) loaded.put(reloadable, reloadable.method_65809(manager));
            } catch (IOException e) {
                // A failed texture keeps its old image here; the game shows the missing texture
                // instead.
                System.out.println("Couldn't load texture: " + e);
            }
        }
        return loaded;
    }
}
