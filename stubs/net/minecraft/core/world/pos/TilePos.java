/*
 * Stand-in for the game's mutable block position.
 */
package net.minecraft.core.world.pos;

public class TilePos implements TilePosc {
    public int x, y, z;

    public TilePos() {
    }

    public TilePos(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public TilePos(TilePosc pos) {
        this(pos.x(), pos.y(), pos.z());
    }

    @Override
    public int x() {
        return x;
    }

    @Override
    public int y() {
        return y;
    }

    @Override
    public int z() {
        return z;
    }
}
