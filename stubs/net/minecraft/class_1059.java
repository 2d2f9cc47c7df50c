// Minecraft stand-in: the block atlas, a reloader of textures/block/*.png into its sprites.
package net.minecraft;

import java.util.*;

public class class_1059 extends class_4080<List<class_7764>> implements class_1044 {
    public static final class_2960 field_5275 = class_2960.method_43902("minecraft", "textures/atlas/blocks.png");
    private final Map<class_2960, class_1058> field_5280 = new HashMap<>();

    private void method_76314() { field_5280.values().forEach(sprite -> System.out.println("Atlas sprite " + sprite.method_45851())); }

    @Override
    protected List<class_7764> method_18789(class_3300 manager) {
        var sprites = new ArrayList<class_7764>();
        manager.method_14488("textures/block", id -> id.method_12832().endsWith(".png")).forEach((id, resource) -> {
            var path = id.method_12832();
            var contents = class_8684.method_52849(Set.of()).method_52850(class_2960.method_43902(id.method_12836(), path.substring(9, path.length() - 4)), resource);
            if (contents == null) return;
            contents.method_45822(4);
            sprites.add(contents);
        });
        return sprites;
    }

    @Override
    protected void method_18788(List<class_7764> sprites, class_3300 manager) {
        field_5280.clear();
        sprites.forEach(contents -> field_5280.put(contents.method_45816(), new class_1058(contents)));
        method_76314();
    }
}
