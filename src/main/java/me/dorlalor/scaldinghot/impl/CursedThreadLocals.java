package me.dorlalor.scaldinghot.impl;

public final class CursedThreadLocals {
    /**
     * True while this thread starts the reload of a hot reload, which keeps the watches and stowed reloaders.
     */
    public static final ThreadLocal<Boolean> IN_HOT_RELOAD = ThreadLocal.withInitial(() -> false);
}
