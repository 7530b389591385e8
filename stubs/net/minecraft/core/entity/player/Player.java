/*
 * Stand-in for the game's player: where it stands and looks, its health, inventory and
 * gamemode, and a ray cast that walks the look line through the world's blocks.
 */
package net.minecraft.core.entity.player;

import net.minecraft.core.block.Blocks;
import net.minecraft.core.block.material.Materials;
import net.minecraft.core.entity.Entity;
import net.minecraft.core.item.ItemFood;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.player.gamemode.Gamemode;
import net.minecraft.core.player.inventory.Inventory;
import net.minecraft.core.util.helper.Side;
import net.minecraft.core.util.phys.HitResult;
import net.minecraft.core.world.World;
import net.minecraft.core.world.pos.TilePos;

public class Player extends Entity {
    public double lookX, lookY = -1, lookZ;
    public int health = 20;
    public final Inventory inventory = new Inventory();
    public Gamemode gamemode = Gamemode.SURVIVAL;

    public Player(World world) {
        super(world);
    }

    public Gamemode getGamemode() {
        return gamemode;
    }

    public int getHealth() {
        return health;
    }

    public int getMaxHealth() {
        return 20;
    }

    public void eatFood(ItemStack stack) {
        health = Math.min(getMaxHealth(), health + ((ItemFood) stack.getItem()).getHealAmount(stack));
    }

    public void swingItem() {
    }

    /**
     * Gives the first block along the look line within reach, with the face it was entered by;
     * fluids count only when hitFluids is set.
     */
    public HitResult rayCast(double reach, float partialTick, boolean hitFluids, boolean hitEntities, boolean ignoreLiquid) {
        TilePos previous = new TilePos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
        for (double t = 0; t <= reach; t += 0.05) {
            TilePos cell = new TilePos((int) Math.floor(x + lookX * t), (int) Math.floor(y + lookY * t), (int) Math.floor(z + lookZ * t));
            boolean fluid = world.getBlockMaterial(cell) == Materials.WATER || world.getBlockMaterial(cell) == Materials.LAVA;
            if (world.getBlockType(cell) != Blocks.AIR && (hitFluids || !fluid)) {
                for (Side side : Side.values()) {
                    if (cell.x + side.getOffsetX() == previous.x && cell.y + side.getOffsetY() == previous.y && cell.z + side.getOffsetZ() == previous.z) {
                        return new HitResult.Tile(cell, side);
                    }
                }
                return new HitResult.Tile(cell, Side.TOP);
            }
            previous = cell;
        }
        return null;
    }
}
