// Fabric API stand-in: an event, with its handlers in order.
package net.fabricmc.fabric.api.event;

import java.util.*;
import java.util.concurrent.*;

public final class Event<T> {
    public final List<T> handlers = new CopyOnWriteArrayList<>();

    public void register(T handler) {
        handlers.add(handler);
    }
}
