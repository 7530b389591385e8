/*
 * Stand-in for the game's rubyglass conduit logic; the conduit keeps shape and power in its data.
 */
package net.minecraft.core.block;

public class BlockLogicRubyglassConduit extends BlockLogic {
    public BlockLogicRubyglassConduit() {
        super(false);
    }
}
