// Minecraft stand-in: a screen, which builds its widgets on init.
package net.minecraft;

import java.util.*;

public abstract class class_437 {
    public final List<Object> field_22786 = new ArrayList<>();

    protected void method_25426() {
    }

    protected void method_41843() {
        field_22786.clear();
        method_25426();
    }
}
