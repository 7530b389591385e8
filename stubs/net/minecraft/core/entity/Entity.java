/*
 * Stand-in for the game's entity: a position in a world.
 */
package net.minecraft.core.entity;

import net.minecraft.core.world.World;

public class Entity {
    public final World world;
    public double x, y, z;

    public Entity(World world) {
        this.world = world;
    }
}
