/*
 * A block's tint: a fallback colour from its metadata alone, and a colour for its place in a
 * world.
 */
package net.minecraft.client.render.block.color;

import net.minecraft.core.world.WorldSource;
import net.minecraft.core.world.pos.TilePosc;

public abstract class BlockColor {
	public abstract int getFallbackColor(int meta, int tintIndex);

	public abstract int getWorldColor(WorldSource world, TilePosc pos, int tintIndex);
}
