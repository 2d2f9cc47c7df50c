// Minecraft stand-in: a sprite's pixels, one image per mip level.
package net.minecraft;

public class class_7764 {
    private final class_2960 name;
    class_1011[] field_40540;

    public class_7764(class_2960 name, class_1011 image) {
        this.name = name;
        field_40540 = new class_1011[] {image};
    }

    public class_2960 method_45816() { return name; }
    @Override public String toString() { return name + " " + field_40540[0] + ", mip level " + (field_40540.length - 1); }

    public void method_45822(int mipLevel) {
        var levels = new class_1011[mipLevel + 1];
        levels[0] = field_40540[0];
        for (int i = 1; i <= mipLevel; i++) levels[i] = levels[i - 1].half();
        field_40540 = levels;
    }
}
