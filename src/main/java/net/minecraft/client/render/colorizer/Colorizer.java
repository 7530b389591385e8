/*
 * A colour map over climate: read once from /assets/minecraft/textures/colormap/<name>.png through
 * the texture pack, it gives the colour for a temperature and humidity. An image that cannot be
 * read leaves a blank white map.
 */
package net.minecraft.client.render.colorizer;

import com.mojang.logging.LogUtils;

import java.awt.image.BufferedImage;
import java.io.InputStream;

import javax.imageio.ImageIO;

import net.minecraft.client.Minecraft;

import org.slf4j.Logger;

public class Colorizer {
	private static final Logger LOGGER = LogUtils.getLogger();
	private BufferedImage map = new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB);

	public Colorizer(String name) {
		String path = "/assets/minecraft/textures/colormap/" + name + ".png";
		map.setRGB(0, 0, 0xFFFFFF);
		try (InputStream stream = Minecraft.getMinecraft().texturePackList.getResourceAsStream(path)) {
			map = ImageIO.read(stream);
		} catch (Exception e) {
			LOGGER.error("Failed to load colormap at {}", path, e);
		}
	}

	/**
	 * Humidity is scaled by temperature, so the map's lower-left triangle is used; both run from
	 * 1 at the top-left corner to 0 at the far edges.
	 */
	public int getColor(double temperature, double humidity) {
		temperature = Math.max(0, Math.min(1, temperature));
		humidity = Math.max(0, Math.min(1, humidity)) * temperature;
		int x = (int) ((1 - temperature) * (map.getWidth() - 1));
		int y = (int) ((1 - humidity) * (map.getHeight() - 1));
		return map.getRGB(x, y) & 0xFFFFFF;
	}
}
