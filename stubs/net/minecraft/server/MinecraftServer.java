// Minecraft stand-in: the integrated server: loads its data pack, holds one player and runs its own game loop.
package net.minecraft.server;

import java.util.*;

import net.fabricmc.fabric.api.event.lifecycle.v1.*;

import net.minecraft.*;

public class MinecraftServer extends class_4093 {
    private class_6897 field_25318;
    private final class_7780 registries = new class_7780();
    private final class_3324 playerList = new class_3324();

    public record class_6897(class_6860 resourceManager, class_5350 managers) {
    }

    /** Starts the server thread on the data packs. */
    public MinecraftServer(List<class_3262> packs) {
        new Thread(() -> {
            var manager = new class_6861(class_3264.field_14190, packs);
            field_25318 = new class_6897(manager, class_5350.method_29466(manager, registries, List.of(), class_156.method_18349(), Runnable::run).join());
            playerList.method_14570(UUID.randomUUID(), field_25318.managers().method_12893());
            ServerLifecycleEvents.SERVER_STARTED.handlers.forEach(handler -> handler.onServerStarted(this));
            try {
                runLoop();
            } catch (InterruptedException e) {
                // Stopped.
            }
            ServerLifecycleEvents.SERVER_STOPPED.handlers.forEach(handler -> handler.onServerStopped(this));
        }, "Server thread").start();
    }

    public class_7780 method_46221() { return registries; }
    public class_3324 method_3760() { return playerList; }
    public void method_3747() { execute(() -> running = false); }
}
