/*
 * Checks which BlockColor each block gets and the colours it gives on the gradient pack from
 * TestGame, and how conduit colours follow the conduit palette when it is normal, unreadable or
 * only five pixels wide. Each check places one block at one position and asks for its world colour
 * with tint index 0.
 */
package net.minecraft.client.render.block.color;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotSame;

import java.awt.image.BufferedImage;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.TestGame;
import net.minecraft.client.Minecraft;
import net.minecraft.client.texturepack.TexturePackList;
import net.minecraft.core.block.Blocks;
import net.minecraft.core.world.World;
import net.minecraft.core.world.pos.TilePos;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class BlockColorDispatcherTest {
    private BlockColorDispatcher dispatcher;
    private final World world = new World(16);
    private final TilePos pos = new TilePos(1, 2, 3);

    /**
     * Each test starts from a fresh gradient-pack client and a dispatcher set up for this world.
     */
    @BeforeEach
    void start() throws Exception {
        TestGame.start();
        dispatcher = BlockColorDispatcher.getInstance();
        dispatcher.onWorldChanged(world);
    }

    private int colorAt(net.minecraft.core.block.Block<?> block, int data) {
        world.setBlockTypeAndData(pos, block, data);
        return dispatcher.getDispatch(block).getWorldColor(world, pos, 0);
    }

    @Test
    void blocksGetTheirColourFromColourMapsPaletteOrDefault() throws Exception {
        assertInstanceOf(BlockColorCustom.class, dispatcher.getDispatch(Blocks.MOSS_GRANITE));
        assertInstanceOf(BlockColorWater.class, dispatcher.getDispatch(Blocks.FLUID_WATER_FLOWING));
        assertInstanceOf(BlockColorDefault.class, dispatcher.getDispatch(Blocks.STONE));
        // Climate 0.5/0.5 reads pixel 1,2 of the gradient; 1/1 the corner 0,0; clamped above 1.
        assertEquals(0x326407, colorAt(Blocks.GRASS, 0));
        // The fallback uses 0.5/0.5 directly: x = (int)(0.5 * 3) = 1, humidity 0.5 * 0.5 = 0.25
        // gives y = (int)(0.75 * 3) = 2, so red 50 and green 100.
        assertEquals(0x326407, dispatcher.getDispatch(Blocks.TALLGRASS).getFallbackColor(0, 0));
        world.temperature = 2;
        world.humidity = 1;
        // Temperature 2 clamps to 1 and humidity 1 times 1 stays 1, so x and y are 0: red 0, green
        // 0, blue 7.
        assertEquals(0x000007, colorAt(Blocks.GRASS, 0));
        world.temperature = 0;
        // Temperature 0 makes the scaled humidity 0 too, so the far corner 3,3 is read: red and
        // green 150, 0x96.
        assertEquals(0x9696_07, colorAt(Blocks.ALGAE, 0));
        assertEquals(0xFFFFFF, colorAt(Blocks.FLUID_WATER_STILL, 0));
        assertEquals(0xFFFFFF, colorAt(Blocks.LAMP, 5));
        BufferedImage redstone = TestGame.readImage("/assets/minecraft/textures/misc/colors_redstone.png");
        assertEquals(redstone.getRGB(9, 0) & 0xFFFFFF, colorAt(Blocks.WIRE_REDSTONE, 9));
        // Only the low four bits choose the palette entry, so data 0x19 reads entry 9 like data 9.
        assertEquals(redstone.getRGB(9, 0) & 0xFFFFFF, colorAt(Blocks.WIRE_REDSTONE, 0x19));

        BlockColor before = dispatcher.getDispatch(Blocks.GRASS);
        dispatcher.onWorldChanged(world);
        // Each onWorldChanged makes new colour objects, so a BlockColor kept from earlier is not
        // the one now dispatched.
        assertNotSame(before, dispatcher.getDispatch(Blocks.GRASS));
    }

    @Test
    void conduitColourFollowsPowerFromThePalette() throws Exception {
        BufferedImage palette = TestGame.readImage("/assets/minecraft/textures/misc/colors_conduit.png");
        assertEquals(palette.getRGB(2, 0) & 0xFFFFFF, colorAt(Blocks.RUBYGLASS_CONDUIT, 47));
        assertEquals(palette.getRGB(10, 0) & 0xFFFFFF, colorAt(Blocks.RUBYGLASS_CONDUIT, 250));
        // The fallback with data 250 reads pixel 0, not pixel 10, so it does not follow the data
        // the way the world colour does.
        assertEquals(palette.getRGB(0, 0) & 0xFFFFFF, dispatcher.getDispatch(Blocks.RUBYGLASS_CONDUIT).getFallbackColor(250, 0));
    }

    @Test
    void conduitPaletteFallsBackToRedRampOrRepeatsLastPixel(@TempDir Path broken, @TempDir Path narrow) throws Exception {
        Files.createDirectories(broken.resolve("assets/minecraft/textures/misc"));
        Files.writeString(broken.resolve("assets/minecraft/textures/misc/colors_conduit.png"), "not an image");
        // A new client switches to the broken pack; the dispatcher must be told of the world again
        // before it reads it.
        new Minecraft(new TexturePackList(broken));
        dispatcher.onWorldChanged(world);
        assertEquals(0x330000, colorAt(Blocks.RUBYGLASS_CONDUIT, 3));
        assertEquals(0x9D0000, colorAt(Blocks.RUBYGLASS_CONDUIT, 5 * 22));
        assertEquals(0xFF0000, colorAt(Blocks.RUBYGLASS_CONDUIT, 10 * 22));

        // Pixel x holds the value x + 1, so each returned colour names the pixel it came from.
        BufferedImage five = new BufferedImage(5, 1, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 5; x++) five.setRGB(x, 0, x + 1);
        TestGame.writeImage(narrow, "assets/minecraft/textures/misc/colors_conduit.png", five);
        new Minecraft(new TexturePackList(narrow));
        dispatcher.onWorldChanged(world);
        assertEquals(3, colorAt(Blocks.RUBYGLASS_CONDUIT, 2 * 22));
        // Power 9 lies past the last of the five pixels, which is repeated: value 5.
        assertEquals(5, colorAt(Blocks.RUBYGLASS_CONDUIT, 9 * 22));
        // The gradient pack and a fresh dispatcher are restored so later tests are not left on the
        // narrow palette.
        TestGame.start();
        dispatcher = BlockColorDispatcher.getInstance();
        dispatcher.onWorldChanged(world);
    }
}
