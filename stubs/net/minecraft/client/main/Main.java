// Minecraft stand-in: the start: the client on a resource pack folder.
package net.minecraft.client.main;

import io.wispforest.owo.ui.parsing.*;

import java.nio.file.*;
import java.util.*;

import net.minecraft.*;

public class Main {
    public static void main(String[] args) throws InterruptedException {
        start(Path.of(args[0])).runLoop();
    }

    /** Starts the client; the caller runs its game loop. */
    public static class_310 start(Path resourcePack) {
        var client = new class_310();
        client.method_1478().method_14477(new UIModelLoader());
        var pack = new class_3259(resourcePack);
        for (var namespace : pack.method_14406(class_3264.field_14188))
            pack.method_14408(class_3264.field_14188, namespace, "textures/gui", (id, stream) -> client.method_1531().method_4616(id, new class_10537(id)));
        client.method_1521(List.of(pack));
        return client;
    }
}
