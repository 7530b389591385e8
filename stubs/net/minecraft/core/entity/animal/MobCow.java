/*
 * Stand-in for the game's cow.
 */
package net.minecraft.core.entity.animal;

import net.minecraft.core.entity.Entity;
import net.minecraft.core.world.World;

public class MobCow extends Entity {
    public MobCow(World world) {
        super(world);
    }
}
