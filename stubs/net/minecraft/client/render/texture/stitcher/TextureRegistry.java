/*
 * Stand-in for the game's texture registry: one icon per texture key, made on first request.
 */
package net.minecraft.client.render.texture.stitcher;

import java.util.HashMap;
import java.util.Map;

public class TextureRegistry {
    private static final Map<String, IconCoordinate> textures = new HashMap<>();

    public static IconCoordinate getTexture(String key) {
        return textures.computeIfAbsent(key, IconCoordinate::new);
    }
}
