/*
 * Colours the rubyglass conduit by power strength 0 to 10 from an 11-entry palette, filled once in
 * the constructor from the first pixel row of a texture-pack image, or from a red ramp when that
 * fails.
 */
package net.minecraft.client.render.block.color;

import com.mojang.logging.LogUtils;

import java.awt.image.BufferedImage;
import java.io.InputStream;

import javax.imageio.ImageIO;

import net.minecraft.client.Minecraft;
import net.minecraft.core.world.WorldSource;
import net.minecraft.core.world.pos.TilePosc;

import org.slf4j.Logger;

public class BlockColorRubyglassConduit extends BlockColor {
	private static final Logger LOGGER = LogUtils.getLogger();
	private final int[] powerColors = new int[11];

	public BlockColorRubyglassConduit() {
		loadPalette();
	}

	private void loadPalette() {
		boolean loadedSuccessfully = false;
		String palettePath = "/assets/minecraft/textures/misc/colors_conduit.png";

		try (InputStream stream = Minecraft.getMinecraft().texturePackList.getResourceAsStream(palettePath)) {
			if (stream != null) {
				BufferedImage image = ImageIO.read(stream);

				for (int i = 0; i < powerColors.length; i++) {
					// A narrower image reuses its last pixel; for example, width 5 gives entries 4
					// to 10 the colour at x 4.
					int x = Math.min(i, image.getWidth() - 1);
					powerColors[i] = image.getRGB(x, 0) & 0x00FFFFFF;
				}
				loadedSuccessfully = true;
			}
		} catch (Exception e) {
			LOGGER.error("Failed to load conduit palette at {}", palettePath, e);
		}

		// This also runs after an exception part-way through the loop, replacing any entries
		// already read.
		if (!loadedSuccessfully) {
			powerColors[0] = 0x330000;
			int minRed = 0x50;
			int maxRed = 0xFF;
			for (int strength = 1; strength <= 10; strength++) {
				// Strength 5 gives 0x50 + (int)(4/9 * 175) = 157, so 0x9D0000.
				int redValue = minRed + (int) (((strength - 1) / 9.0f) * (maxRed - minRed));
				powerColors[strength] = redValue << 16;
			}
		}
	}

	@Override
	public int getFallbackColor(int meta, int tintIndex) {
		return powerColors[0];
	}

	@Override
	public int getWorldColor(WorldSource world, TilePosc pos, int tintIndex) {
		int data = world.getBlockData(pos);
		// For example, data 47 gives strength 2, and 242 or more clamps to 10.
		int strength = data / 22;
		strength = Math.max(0, Math.min(10, strength));
		return powerColors[strength];
	}


}
