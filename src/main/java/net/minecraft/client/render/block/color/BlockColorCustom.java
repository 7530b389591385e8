/*
 * Tints from a colorizer by the climate at the block; the fallback uses a middle climate.
 */
package net.minecraft.client.render.block.color;

import net.minecraft.client.render.colorizer.Colorizer;
import net.minecraft.core.world.WorldSource;
import net.minecraft.core.world.pos.TilePosc;

public class BlockColorCustom extends BlockColor {
	protected final Colorizer colorizer;

	public BlockColorCustom(Colorizer colorizer) {
		this.colorizer = colorizer;
	}

	@Override
	public int getFallbackColor(int meta, int tintIndex) {
		return colorizer.getColor(0.5, 0.5);
	}

	@Override
	public int getWorldColor(WorldSource world, TilePosc pos, int tintIndex) {
		return colorizer.getColor(world.getBlockTemperature(pos), world.getBlockHumidity(pos));
	}
}
