/*
 * Stand-in for the game's item stack: an item, a count and a data tag.
 */
package net.minecraft.core.item;

import com.mojang.nbt.tags.CompoundTag;

/**
 * No damage or metadata value is kept, unlike the game's item stack.
 */
public class ItemStack {
    private final Item item;
    public final int itemID;
    public int stackSize;
    private CompoundTag data = new CompoundTag();

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(Item item, int stackSize) {
        this.item = item;
        this.itemID = item.id;
        this.stackSize = stackSize;
    }

    public Item getItem() {
        return item;
    }

    public CompoundTag getData() {
        return data;
    }

    public ItemStack copy() {
        ItemStack copy = new ItemStack(item, stackSize);
        copy.data = data.copy();
        return copy;
    }

    public int getMaxStackSize() {
        return item.getItemStackLimit(this);
    }
}
