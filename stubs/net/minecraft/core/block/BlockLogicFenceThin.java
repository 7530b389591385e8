/*
 * Stand-in for the game's thin fence logic: it joins other thin fences and opaque cubes, and
 * shows a post unless it runs straight through north-south or east-west.
 */
package net.minecraft.core.block;

import net.minecraft.core.util.helper.Side;
import net.minecraft.core.world.WorldSource;
import net.minecraft.core.world.pos.TilePos;
import net.minecraft.core.world.pos.TilePosc;

public class BlockLogicFenceThin extends BlockLogic {
    public BlockLogicFenceThin() {
        super(false);
    }

    public boolean canConnectTo(WorldSource world, TilePosc pos, Side side) {
        TilePos neighbour = new TilePos(pos.x() + side.getOffsetX(), pos.y() + side.getOffsetY(), pos.z() + side.getOffsetZ());
        return world.getBlockType(neighbour).getLogic() instanceof BlockLogicFenceThin || world.isBlockOpaqueCube(neighbour);
    }

    public boolean shouldDrawColumn(WorldSource world, TilePosc pos) {
        boolean north = canConnectTo(world, pos, Side.NORTH), south = canConnectTo(world, pos, Side.SOUTH);
        boolean west = canConnectTo(world, pos, Side.WEST), east = canConnectTo(world, pos, Side.EAST);
        return !((north && south && !west && !east) || (west && east && !north && !south));
    }
}
