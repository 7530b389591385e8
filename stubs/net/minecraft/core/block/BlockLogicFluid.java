/*
 * Stand-in for the game's fluid logic: the fizz of lava meeting the world.
 */
package net.minecraft.core.block;

import net.minecraft.core.sound.SoundCategory;
import net.minecraft.core.world.World;
import net.minecraft.core.world.pos.TilePosc;

public class BlockLogicFluid extends BlockLogic {
    public BlockLogicFluid() {
        super(false);
    }

    public static void fizz(World world, TilePosc pos) {
        world.playSoundEffect(null, SoundCategory.WORLD_SOUNDS, pos.x() + 0.5, pos.y() + 0.5, pos.z() + 0.5, "random.fizz", 0.5F, 2.6F);
    }
}
