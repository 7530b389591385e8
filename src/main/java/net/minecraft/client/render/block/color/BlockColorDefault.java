/*
 * No tint: white everywhere.
 */
package net.minecraft.client.render.block.color;

import net.minecraft.core.world.WorldSource;
import net.minecraft.core.world.pos.TilePosc;

/**
 * Both colours are full white, 0xFFFFFF, whatever metadata, tint index, world or position is
 * passed in.
 */
public class BlockColorDefault extends BlockColor {
	@Override
	public int getFallbackColor(int meta, int tintIndex) {
		return 0xFFFFFF;
	}

	@Override
	public int getWorldColor(WorldSource world, TilePosc pos, int tintIndex) {
		return 0xFFFFFF;
	}
}
