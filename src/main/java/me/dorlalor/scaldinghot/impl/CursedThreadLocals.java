package me.dorlalor.scaldinghot.impl;

public final class CursedThreadLocals {
    /**
     * True while this thread starts a reload for a hot reload, which must keep the watches and stowed reloaders.
     */
    public static final ThreadLocal<Boolean> IN_HOT_RELOAD = ThreadLocal.withInitial(() -> false);
}
