// Minecraft stand-in: a texture atlas, only as far as the mod's mixins reach into it; the stand-in game builds none.
package net.minecraft;

import java.util.*;

public class class_1059 implements class_1044 {
    private final Map<class_2960, class_1058> field_5280 = new HashMap<>();

    private void method_76314() {}
}
