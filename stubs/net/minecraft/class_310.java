// Minecraft stand-in: the client, with its resource manager, textures and game loop.
package net.minecraft;

import java.util.*;
import java.util.concurrent.*;

import net.fabricmc.api.*;
import net.fabricmc.loader.api.*;

public class class_310 extends class_4093 {
    private static class_310 field_1700;
    private final class_3304 field_1734 = new class_3304(class_3264.field_14188);
    private final class_1060 field_1764 = new class_1060();

    public class_310() {
        field_1700 = this;
        field_1734.method_14477(field_1764);
        // The constructor runs the main and client entrypoints here, whereas in the real game
        // Fabric Loader runs them.
        FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
    }

    public static class_310 method_1551() { return field_1700; }
    public class_3304 method_1478() { return field_1734; }
    public class_1060 method_1531() { return field_1764; }

    public void method_1521(List<class_3262> packs) {
        field_1734.method_18232(class_156.method_18349(), this, CompletableFuture.completedFuture(class_3902.field_17274), packs);
    }
}
