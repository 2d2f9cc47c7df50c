// Minecraft stand-in: the server, only as far as the mod's mixins reach into it; the stand-in game runs no server.
package net.minecraft.server;

import net.minecraft.*;

public class MinecraftServer {
    private class_6897 field_25318;

    public record class_6897(class_6860 resourceManager, class_5350 managers) {
    }
}
