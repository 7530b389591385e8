/*
 * Stand-in for the game's activator block entity: nine item slots, each of which can be locked.
 */
package net.minecraft.core.block.entity;

import net.minecraft.core.item.ItemStack;

public class TileEntityActivator {
    private final ItemStack[] items = new ItemStack[9];
    public final boolean[] lockedSlots = new boolean[9];

    public int getContainerSize() {
        return items.length;
    }

    public boolean locked(int slot) {
        return lockedSlots[slot];
    }

    public ItemStack getItem(int slot) {
        return items[slot];
    }

    public void setItem(int slot, ItemStack stack) {
        items[slot] = stack;
    }
}
