/*
 * Tints redstone wire by its power, the low four bits of its data, from the redstone palette.
 */
package net.minecraft.client.render.block.color;

import net.minecraft.client.util.helper.Colors;
import net.minecraft.core.util.helper.Color;
import net.minecraft.core.world.WorldSource;
import net.minecraft.core.world.pos.TilePosc;

public class BlockColorWireRedstone extends BlockColor {
	@Override
	public int getFallbackColor(int meta, int tintIndex) {
		Color color = Colors.allRedstoneColors[meta & 0xF];
		return color.getRed() << 16 | color.getGreen() << 8 | color.getBlue();
	}

	@Override
	public int getWorldColor(WorldSource world, TilePosc pos, int tintIndex) {
		return getFallbackColor(world.getBlockData(pos), tintIndex);
	}
}
