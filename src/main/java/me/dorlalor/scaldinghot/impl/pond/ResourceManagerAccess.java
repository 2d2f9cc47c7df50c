/*
 * Exposes a manager's stored class_3264 and a hook that rebuilds its internal per-namespace state.
 */
package me.dorlalor.scaldinghot.impl.pond;

import net.minecraft.class_3264;

public interface ResourceManagerAccess {
    class_3264 scaldinghot$type();

    void scaldinghot$recreate();
}
