/*
 * Stand-in for the game's material list.
 */
package net.minecraft.core.block.material;

public class Materials {
    public static final Material AIR = new Material(false);
    public static final Material WATER = new Material(false);
    public static final Material LAVA = new Material(false);
    public static final Material STONE = new Material(true);
    public static final Material WOOD = new Material(true);
    public static final Material PLANT = new Material(false);
    public static final Material LEAVES = new Material(true);
    public static final Material GLASS = new Material(true);
    public static final Material DECORATION = new Material(false);
}
