/*
 * Stand-in for the game's block logic: whether the block is a full opaque cube.
 */
package net.minecraft.core.block;

public class BlockLogic {
    public final boolean opaqueCube;

    public BlockLogic(boolean opaqueCube) {
        this.opaqueCube = opaqueCube;
    }
}
