// Minecraft stand-in: the background executor.
package net.minecraft;

import java.util.concurrent.*;

public final class class_156 {
    public static Executor method_18349() { return ForkJoinPool.commonPool(); }
}
