/*
 * Stand-in for the game's ray-cast result: a hit block face or a hit entity.
 */
package net.minecraft.core.util.phys;

import net.minecraft.core.util.helper.Side;
import net.minecraft.core.world.pos.TilePosc;

public abstract class HitResult {
    public static class Tile extends HitResult {
        public final TilePosc tilePos;
        public final Side side;

        public Tile(TilePosc tilePos, Side side) {
            this.tilePos = tilePos;
            this.side = side;
        }
    }

    public static class Entity extends HitResult {
    }
}
