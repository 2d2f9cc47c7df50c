// Minecraft stand-in: a running reload.
package net.minecraft;

import java.util.concurrent.*;

public interface class_4011 {
    CompletableFuture<?> method_18364();
}
