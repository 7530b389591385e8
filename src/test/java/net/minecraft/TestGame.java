/*
 * Test helper: starts the stand-in client on a texture pack folder whose grass and oak colour maps are a
 * 4x4 gradient (pixel x,y holds red x*50, green y*50, blue 7), and loads the palettes, as the start does.
 */
package net.minecraft;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.imageio.ImageIO;

import net.minecraft.client.Minecraft;
import net.minecraft.client.texturepack.TexturePackList;
import net.minecraft.client.util.helper.Colors;

public final class TestGame {
    private static Path pack;

    public static synchronized Minecraft start() throws Exception {
        if (pack == null) {
            pack = Files.createTempDirectory("pack");
            BufferedImage grass = new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 4; x++) {
                for (int y = 0; y < 4; y++) grass.setRGB(x, y, (x * 50) << 16 | (y * 50) << 8 | 7);
            }
            writeImage(pack, "assets/minecraft/textures/colormap/grass.png", grass);
            writeImage(pack, "assets/minecraft/textures/colormap/oak.png", grass);
        }
        Minecraft client = new Minecraft(new TexturePackList(pack));
        Colors.loadColors();
        return client;
    }

    public static void writeImage(Path folder, String path, BufferedImage image) throws Exception {
        File file = folder.resolve(path).toFile();
        file.getParentFile().mkdirs();
        ImageIO.write(image, "png", file);
    }

    public static BufferedImage readImage(String path) throws Exception {
        return ImageIO.read(TestGame.class.getResourceAsStream(path));
    }
}
