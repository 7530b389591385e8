/*
 * Stand-in for the game's food item: how much and how fast it heals.
 */
package net.minecraft.core.item;

public class ItemFood extends Item {
    private final int healAmount;
    private final int ticksPerHeal;

    public ItemFood(String name, String namespaceId, int id, int healAmount, int ticksPerHeal, boolean isMeat, int maxStackSize) {
        super(name, namespaceId, id);
        this.healAmount = healAmount;
        this.ticksPerHeal = ticksPerHeal;
        this.maxStackSize = maxStackSize;
    }

    public int getHealAmount(ItemStack stack) {
        return healAmount;
    }

    public int getTicksPerHeal(ItemStack stack) {
        return ticksPerHeal;
    }
}
