/*
 * Stand-in for the game's read-only block position.
 */
package net.minecraft.core.world.pos;

import net.minecraft.core.util.helper.Direction;

public interface TilePosc {
    int x();

    int y();

    int z();

    default TilePos up(TilePos dest) {
        dest.x = x();
        dest.y = y() + 1;
        dest.z = z();
        return dest;
    }

    default TilePos add(Direction direction, TilePos dest) {
        dest.x = x() + direction.getOffsetX();
        dest.y = y() + direction.getOffsetY();
        dest.z = z() + direction.getOffsetZ();
        return dest;
    }
}
