/*
 * Tints water from the water colorizer.
 */
package net.minecraft.client.render.block.color;

import net.minecraft.client.render.colorizer.Colorizer;

public class BlockColorWater extends BlockColorCustom {
	public BlockColorWater(Colorizer colorizer) {
		super(colorizer);
	}
}
