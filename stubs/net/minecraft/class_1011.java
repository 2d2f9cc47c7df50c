// Minecraft stand-in: an image.
package net.minecraft;

import java.awt.image.*;
import java.io.*;

import javax.imageio.*;

public record class_1011(BufferedImage image) {
    /**
     * Decodes via ImageIO, unlike Minecraft's native-memory image loader.
     */
    public static class_1011 method_4309(InputStream in) throws IOException {
        var image = ImageIO.read(in);
        if (image == null) throw new IOException("Not an image");
        return new class_1011(image);
    }

    public String toString() { return image.getWidth() + "x" + image.getHeight() + " #" + Integer.toHexString(image.getRGB(0, 0)); }
}
