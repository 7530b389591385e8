/*
 * Stand-in for the game's container-item contract: what is left after an item is used up.
 */
package net.minecraft.core.item;

public interface IItemContainer {
    boolean hasContainerItem(ItemStack stack);

    ItemStack getContainerItemStack(ItemStack stack);
}
