/*
 * Checks that the conduit texture generator paints palette colours over the redstone pixels of
 * each shape's base image. It also checks that the Colors palettes load from images and draw as
 * square strips. Each test starts the test game, then reads the same asset images the code uses
 * and compares the results pixel by pixel.
 */
package net.minecraft.client.render.texture.generator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.awt.image.BufferedImage;

import net.minecraft.TestGame;
import net.minecraft.client.util.helper.Colors;
import net.minecraft.core.util.helper.Color;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class TextureGeneratorRubyglassConduitTest {
    @BeforeEach
    void start() throws Exception {
        TestGame.start();
    }

    @Test
    void conduitTexturePaintsPaletteColourOnRedstonePixels() throws Exception {
        BufferedImage paletteImage = TestGame.readImage("/assets/minecraft/textures/block/rubyglass/palette.png");
        // The palette pixel at (4,0) is expected on the base layer, and the one at (10,0) on the
        // emissive layer.
        int[] palette = {paletteImage.getRGB(4, 0), paletteImage.getRGB(10, 0)};
        for (String shape : new String[] {"core", "cap", "straight", "corner"}) {
            String path = "/assets/minecraft/textures/block/rubyglass/conduit/" + shape;
            BufferedImage base = TestGame.readImage(path + "_base.png"), mask = TestGame.readImage(path + "_mask.png");
            BufferedImage baseLayer = TextureGeneratorRubyglassConduit.generateConduitTexture(shape, 4, "base");
            BufferedImage emissive = TextureGeneratorRubyglassConduit.generateConduitTexture(shape, 15, "emissive");
            for (int x = 0; x < base.getWidth(); x++) {
                for (int y = 0; y < base.getHeight(); y++) {
                    // A mask pixel counts as redstone when its alpha and its red channel both
                    // exceed 128. The >>> 24 keeps the alpha unsigned, in the range 0 to 255.
                    boolean redstone = (mask.getRGB(x, y) >>> 24) > 128 && (mask.getRGB(x, y) >> 16 & 0xFF) > 128;
                    // Redstone pixels take the palette colour forced opaque by OR with 0xFF000000,
                    // and all other pixels keep the base image's value.
                    assertEquals(redstone ? palette[0] | 0xFF000000 : base.getRGB(x, y), baseLayer.getRGB(x, y));
                    // Off the redstone, the emissive layer is fully transparent, so its ARGB value
                    // is 0.
                    assertEquals(redstone ? palette[1] | 0xFF000000 : 0, emissive.getRGB(x, y));
                }
            }
        }
        // A shape with no images gives null instead of throwing.
        assertNull(TextureGeneratorRubyglassConduit.generateConduitTexture("elbow", 3, "base"));
    }

    @Test
    void palettesLoadFromImagesAndDrawAsStrips() throws Exception {
        BufferedImage chat = TestGame.readImage("/assets/minecraft/textures/misc/colors_chat.png");
        BufferedImage conduit = TestGame.readImage("/assets/minecraft/textures/misc/colors_conduit.png");
        Colors.loadColors();
        assertEquals(chat.getRGB(15, 0) & 0xFF, Colors.allChatColors[15].getBlue());
        assertEquals(conduit.getRGB(10, 0) >> 16 & 0xFF, Colors.allConduitColors[10].getRed());

        BufferedImage strip = Colors.createColorImage(Colors.allChatColors, 4);
        // Sixteen colours at 4 pixels each make a 64 by 4 strip. Pixel (13,3) lies in square 13 /
        // 4 = 3, so it holds chat colour 3.
        assertEquals(64, strip.getWidth());
        assertEquals(4, strip.getHeight());
        assertEquals(chat.getRGB(3, 0), strip.getRGB(13, 3));

        Colors.loadDummyColors();
        // After loadDummyColors, the portal and lamp arrays share colour objects, and the shared
        // colour draws as opaque white.
        assertSame(Colors.allPortalColors[0], Colors.allLampColors[7]);
        assertEquals(0xFFFFFFFF, Colors.createColorImage(Colors.allLampColors, 1).getRGB(7, 0));
        // A 3-slot array is rejected for the chat image, and so is an image path that does not
        // exist.
        assertThrows(RuntimeException.class, () -> Colors.fillColorArray(new Color[3], chat));
        assertThrows(RuntimeException.class, () -> Colors.fillColorArray("/assets/minecraft/textures/misc/colors_none.png", new Color[3]));
        // Reloads the real colours, because loadDummyColors replaced the static arrays that other
        // code and tests read.
        Colors.loadColors();
    }
}
