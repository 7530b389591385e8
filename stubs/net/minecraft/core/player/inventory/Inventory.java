/*
 * Stand-in for the game's player inventory: 36 slots; an inserted stack first tops up equal
 * stacks, then takes a free slot, and keeps what did not fit.
 */
package net.minecraft.core.player.inventory;

import net.minecraft.core.item.ItemStack;

public class Inventory {
    public final ItemStack[] mainInventory = new ItemStack[36];

    public void insertItem(ItemStack stack, boolean allowMerge) {
        for (int i = 0; i < mainInventory.length && allowMerge && stack.stackSize > 0; i++) {
            ItemStack slot = mainInventory[i];
            if (slot != null && slot.getItem() == stack.getItem() && slot.getData().getValue().equals(stack.getData().getValue())) {
                int moved = Math.min(stack.stackSize, slot.getMaxStackSize() - slot.stackSize);
                if (moved > 0) {
                    slot.stackSize += moved;
                    stack.stackSize -= moved;
                }
            }
        }
        for (int i = 0; i < mainInventory.length && stack.stackSize > 0; i++) {
            if (mainInventory[i] == null) {
                mainInventory[i] = stack.copy();
                stack.stackSize = 0;
            }
        }
    }
}
