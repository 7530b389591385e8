/*
 * Stand-in for the game's atlas icon: its texture key and, once loaded, its image.
 */
package net.minecraft.client.render.texture.stitcher;

import java.awt.image.BufferedImage;

public class IconCoordinate {
    public final String key;
    public BufferedImage image;

    public IconCoordinate(String key) {
        this.key = key;
    }

    @Override
    public String toString() {
        return key;
    }
}
