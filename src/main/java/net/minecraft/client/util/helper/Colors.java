/*
 * Holds shared color palettes as static Color arrays. Each array is filled from a one-pixel-high
 * image whose width must equal the array length. loadColors reads every palette through the
 * texture pack list, and any missing or wrongly sized image becomes a RuntimeException.
 * loadDummyColors fills every palette with white instead. createColorImage does the reverse and
 * draws a palette as a strip of squares.
 */
package net.minecraft.client.util.helper;

import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.InputStream;
import java.util.Arrays;

import javax.imageio.ImageIO;

import net.minecraft.client.Minecraft;
import net.minecraft.core.util.helper.Color;

/**
 * Loads/Provides color palette values from a 1xN file.
 * A missing or invalid file causes a RuntimeException.
 */
public abstract class Colors {

    /**
     * The client instance is captured when the class initializes, so a Minecraft instance must
     * exist before Colors is first used.
     */
    private static Minecraft mc = Minecraft.getMinecraft();

    /**
     * minecraft:/misc/colors_chat.png
     */
    public static final Color[] allChatColors = new Color[16];

    /**
     * minecraft:/misc/colors_planks.png
     */
    public static final Color[] allPlankColors = new Color[16];

    /**
     * minecraft:/misc/colors_lamps.png
     */
    public static final Color[] allLampColors = new Color[16];

    /**
     * minecraft:/misc/colors_flag.png
     */
    public static final Color[] allFlagColors = new Color[16];

    /**
     * minecraft:/misc/colors_signs.png
     */
    public static final Color[] allSignColors = new Color[16];

    /**
     * minecraft:/misc/colors_redstone.png
     */
    public static final Color[] allRedstoneColors = new Color[16];

    /**
     * minecraft:/misc/colors_conduit.png<br>
     * 11 colors (0-10)
     */
    public static final Color[] allConduitColors = new Color[11];

    /**
     * minecraft:/misc/colors_portal.png<br>
     * 16 colors
     */
    public static final Color[] allPortalColors = new Color[16];

    /**
     * Loads a dummy set of palettes, filling every palette with white.
     */
    public static void loadDummyColors() {
        // Arrays.fill puts the same Color object into every slot of every palette, so changing one
        // slot changes all of them.
        Color white = new Color().setRGB(255, 255, 255);
        Arrays.fill(allChatColors, white);
        Arrays.fill(allPlankColors, white);
        Arrays.fill(allLampColors, white);
        Arrays.fill(allFlagColors, white);
        Arrays.fill(allSignColors, white);
        Arrays.fill(allRedstoneColors, white);
        Arrays.fill(allConduitColors, white);
        Arrays.fill(allPortalColors, white);
    }

    /**
     * Loads palettes from common color files
     */
    public static void loadColors() {
        fillColorArray("/assets/minecraft/textures/misc/colors_chat.png", allChatColors);
        fillColorArray("/assets/minecraft/textures/misc/colors_planks.png", allPlankColors);
        fillColorArray("/assets/minecraft/textures/misc/colors_signs.png", allSignColors);
        fillColorArray("/assets/minecraft/textures/misc/colors_lamps.png", allLampColors);
        fillColorArray("/assets/minecraft/textures/misc/colors_flag.png", allFlagColors);
        fillColorArray("/assets/minecraft/textures/misc/colors_redstone.png", allRedstoneColors);
        // The conduit palette has 11 entries, so its image must be exactly 11 pixels wide.
        fillColorArray("/assets/minecraft/textures/misc/colors_conduit.png", allConduitColors);
        fillColorArray("/assets/minecraft/textures/misc/colors_portal.png", allPortalColors);
    }

    /**
     * Fills a {@code Color[]} with a 1xN image.
     * Can be reloaded and will respect texture packs.
     *
     * @param path Resource path of the texture to load
     * @param colors Array to load the colors into
     */
    public static void fillColorArray(String path, Color[] colors) {
        try {
            // If the resource is missing, the stream is null and ImageIO.read throws
            // IllegalArgumentException, which is then wrapped below.
            BufferedImage image;
            try (InputStream stream = mc.texturePackList.getResourceAsStream(path)) {
                image = ImageIO.read(stream);
            }

            fillColorArray(colors, image);
        } catch (Exception exception) {
            // Read errors and the size check in the overload below both end up wrapped in this
            // exception, which names the path.
            throw new RuntimeException("Failed to load colors from image: " + path, exception);
        }
    }

    /**
     * Loads a {@code Color[]} from a {@code BufferedImage}
     *
     * @param colors Array to store colors into
     * @param image Image to sample colors from
     * @return Loaded color array, for convenience
     */
    public static Color[] fillColorArray(Color[] colors, BufferedImage image) {
        // The image must match exactly: a 16-entry array needs a 16x1 image, and a 16x2 or 15x1
        // image is rejected without changing the array.
        if (image.getWidth() == colors.length && image.getHeight() == 1) {
            for (int i = 0; i < colors.length; i++) {
                // A new Color is created for each slot, so the slots do not share state; getRGB
                // returns packed ARGB, which keeps the alpha channel.
                colors[i] = new Color().setARGB(image.getRGB(i, 0));
            }
        } else {
            throw new RuntimeException("Invalid Color image size! Must be " + colors.length + " x 1");
        }

        return colors;
    }

    /**
     * Creates preview texture using a {@code Color[]} of colors
     * @param colors Colors to stitch together into an image
     * @param scale Scale value of image
     * @return Preview image
     */
    public static BufferedImage createColorImage(Color[] colors, int scale) {
        // Each color becomes a scale-by-scale square laid out left to right, so 16 colors at scale
        // 4 give a 64x4 image.
        BufferedImage image = new BufferedImage(colors.length * scale, scale, BufferedImage.TYPE_INT_ARGB);
        Graphics g = image.getGraphics();
        for (int i = 0; i < colors.length; i++) {
            Color c = colors[i];
            // Each color is converted to java.awt.Color with its alpha kept, so translucent
            // palette entries draw translucent.
            g.setColor(new java.awt.Color(c.getRed(), c.getGreen(), c.getBlue(), c.getAlpha()));
            g.fillRect(i * scale, 0, scale, scale);
        }

        return image;
    }
}
