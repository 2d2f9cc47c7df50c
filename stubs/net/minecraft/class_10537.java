// Minecraft stand-in: a texture loaded from one resource.
package net.minecraft;

import java.io.*;

public class class_10537 implements class_1044 {
    private final class_2960 id;
    public class_1011 image;

    public class_10537(class_2960 id) { this.id = id; }

    public class_1011 method_65809(class_3300 manager) throws IOException {
        try (var in = manager.method_14486(id).orElseThrow(() -> new FileNotFoundException(id.toString())).method_14482()) {
            return class_1011.method_4309(in);
        }
    }

    /**
     * Keeps the image in a field instead of uploading it.
     */
    public void method_65857(class_1011 image) {
        this.image = image;
        System.out.println("Texture " + id + ": " + image);
    }
}
