// Minecraft stand-in: a resource, a file of one pack.
package net.minecraft;

import java.io.*;

public class class_3298 {
    private final class_7367<InputStream> stream;

    public class_3298(class_7367<InputStream> stream) { this.stream = stream; }
    public InputStream method_14482() throws IOException { return stream.get(); }
}
