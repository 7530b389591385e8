/*
 * Stand-in for the game's item: name, id, stack limit and the use hooks.
 */
package net.minecraft.core.item;

import java.util.Random;

import net.minecraft.core.block.entity.TileEntityActivator;
import net.minecraft.core.entity.player.Player;
import net.minecraft.core.util.helper.Direction;
import net.minecraft.core.world.World;
import net.minecraft.core.world.pos.TilePosc;

public class Item {
    protected static final Random itemRand = new Random();
    public final int id;
    public final String namespaceId;
    private final String name;
    protected int maxStackSize = 64;

    public Item(String name, String namespaceId, int id) {
        this.name = name;
        this.namespaceId = namespaceId;
        this.id = id;
    }

    public String getKey() {
        return "item." + name;
    }

    public String getLanguageKey(ItemStack stack) {
        return getKey();
    }

    public ItemStack onUse(ItemStack stack, World world, Player player) {
        return stack;
    }

    public void onUseByActivator(ItemStack stack, World world, TileEntityActivator activator, Random random, TilePosc pos, Direction direction, double offX, double offY, double offZ) {
    }

    public int getItemStackLimit(ItemStack stack) {
        return maxStackSize;
    }
}
