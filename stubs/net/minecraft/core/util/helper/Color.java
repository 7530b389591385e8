/*
 * Stand-in for the game's colour value: red, green, blue and alpha channels.
 */
package net.minecraft.core.util.helper;

public class Color {
    private int argb;

    public Color setRGB(int red, int green, int blue) {
        return setARGB(0xFF000000 | (red & 0xFF) << 16 | (green & 0xFF) << 8 | blue & 0xFF);
    }

    public Color setARGB(int argb) {
        this.argb = argb;
        return this;
    }

    public int getRed() {
        return argb >> 16 & 0xFF;
    }

    public int getGreen() {
        return argb >> 8 & 0xFF;
    }

    public int getBlue() {
        return argb & 0xFF;
    }

    public int getAlpha() {
        return argb >>> 24;
    }
}
