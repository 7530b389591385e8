/*
 * Stand-in for the game's read access to a world.
 */
package net.minecraft.core.world;

import net.minecraft.core.block.Block;
import net.minecraft.core.world.pos.TilePosc;

public interface WorldSource {
    Block<?> getBlockType(TilePosc pos);

    int getBlockData(TilePosc pos);

    boolean isBlockOpaqueCube(TilePosc pos);

    double getBlockTemperature(TilePosc pos);

    double getBlockHumidity(TilePosc pos);
}
