/*
 * Builds conduit textures at runtime by painting one palette color, chosen by power level, over
 * the redstone pixels of a shape's mask. The base and mask images are read through the texture
 * pack list. The eleven-entry palette is read once from a palette image and then cached in a
 * static field. Non-redstone pixels keep the base image color on the base layer and become fully
 * transparent on the emissive layer.
 */
package net.minecraft.client.render.texture.generator;

import java.awt.image.BufferedImage;
import java.io.InputStream;

import javax.imageio.ImageIO;

import net.minecraft.client.Minecraft;

/**
 * Texture generator for rubyglass conduit blocks.
 * Colorizes the redstone portion of the mask texture based on power level.
 */
public class TextureGeneratorRubyglassConduit {

    // Cached color palette
    private static int[] palette = null;

    /**
     * Generate an ARGB texture for a conduit.
     * The redstone portion of the mask is colorized.
     *
     * @param shape The shape name
     * @param power The power level (0-10)
     * @param layer "emissive" for the emissive layer, anything else for the base layer
     * @return Generated BufferedImage, or null on error
     */
    public static BufferedImage generateConduitTexture(String shape, int power, String layer) {
        // This must run first, because the palette lookup on the next line needs the cached array.
        loadPalette();

        // Power is clamped to 0..10, so power 15 reads palette[10] and power -2 reads palette[0].
        int argb = palette[Math.max(0, Math.min(10, power))];
        // Alpha is dropped, and full opacity is added back when a pixel is written.
        int rgb = argb & 0x00FFFFFF;

        String basePath = "/assets/minecraft/textures/block/rubyglass/conduit/" + shape + "_base.png";
        String maskPath = "/assets/minecraft/textures/block/rubyglass/conduit/" + shape + "_mask.png";

        try {
            BufferedImage baseImg = loadImage(basePath);
            BufferedImage maskImg = loadImage(maskPath);

            // If either image cannot be read, no texture is produced.
            if (baseImg == null || maskImg == null) {
                return null;
            }

            // The output takes the base image's size. A smaller mask makes getRGB throw, which the
            // catch below turns into a null result.
            int width = baseImg.getWidth();
            int height = baseImg.getHeight();
            BufferedImage result = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);

            for (int x = 0; x < width; x++) {
                for (int y = 0; y < height; y++) {
                    int baseColor = baseImg.getRGB(x, y);
                    int maskColor = maskImg.getRGB(x, y);

                    // Redstone = mostly opaque mask pixel with high red
                    int maskA = (maskColor >> 24) & 0xFF;
                    int maskR = (maskColor >> 16) & 0xFF;
                    // Both alpha and red must exceed 128, so a pixel with alpha 200 and red 100
                    // counts as casing, not redstone.
                    boolean isRedstone = (maskA > 128) && (maskR > 128);

                    // A null layer throws here; the catch prints it and returns null.
                    if (layer.equals("emissive")) {
                        // Emissive: Return transparent pixel if not redstone (base casing is ignored)
                        if (isRedstone) {
                            result.setRGB(x, y, 0xFF000000 | rgb);
                        } else {
                            result.setRGB(x, y, 0x00000000); // Fully transparent
                        }
                    } else {
                        // Base: Colorize redstone
                        if (isRedstone) {
                            result.setRGB(x, y, 0xFF000000 | rgb);
                        } else {
                            result.setRGB(x, y, baseColor);
                        }
                    }
                }
            }

            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static BufferedImage loadImage(String path) {
        // Load through the texture pack list
        try (InputStream stream = Minecraft.getMinecraft().texturePackList.getResourceAsStream(path)) {
            // A missing resource gives a null stream, and the method then falls through to
            // return null.
            if (stream != null) {
                return ImageIO.read(stream);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static void loadPalette() {
        // The palette is built once; later calls reuse it even if the first load failed.
        if (palette != null) return;

        // The array is assigned before loading, so if the image is missing every entry stays 0,
        // which makes the redstone pixels opaque black.
        palette = new int[11];

        try {
            BufferedImage img = loadImage("/assets/minecraft/textures/block/rubyglass/palette.png");

            if (img != null) {
                for (int i = 0; i < palette.length; i++) {
                    // Only row 0 is read. A narrow image repeats its last pixel, so with width 5,
                    // indices 4 to 10 all read x = 4.
                    int x = Math.min(i, img.getWidth() - 1);
                    palette[i] = img.getRGB(x, 0) & 0x00FFFFFF;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
