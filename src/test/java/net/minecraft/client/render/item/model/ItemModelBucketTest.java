/*
 * Checks bucket item icons: an empty bucket shows its base icon, and a filled one shows its type,
 * fluid and charge count.
 */
package net.minecraft.client.render.item.model;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.core.item.ItemBucket;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.item.Items;

import org.junit.jupiter.api.Test;

class ItemModelBucketTest {
    @Test
    void iconFollowsStateAndCharges() {
        ItemModelBucket iron = new ItemModelBucketIron(Items.BUCKET_IRON, "minecraft");
        ItemModelBucket steel = new ItemModelBucketSteel(Items.BUCKET_STEEL, "minecraft");
        assertEquals("minecraft:item/bucket_iron", iron.getIcon(new ItemStack(Items.BUCKET_IRON)).key);
        assertEquals("minecraft:item/bucket_iron_water_1", iron.getIcon(ItemBucket.createItemStack(Items.BUCKET_IRON, ItemBucket.STATE_WATER, 1)).key);
        assertEquals("minecraft:item/bucket_steel_lava_3", steel.getIcon(ItemBucket.createItemStack(Items.BUCKET_STEEL, ItemBucket.STATE_LAVA, 3)).key);
        // A recipe input stack, made without a charge count, is expected to show one charge.
        assertEquals("minecraft:item/bucket_steel_milk_1", steel.getIcon(ItemBucket.createRecipeInput(Items.BUCKET_STEEL, ItemBucket.STATE_MILK)).key);
        // The iron model names the icon after its own type and shows one charge, even for a steel
        // stack holding three.
        assertEquals("minecraft:item/bucket_iron_icecream_1", iron.getIcon(ItemBucket.createItemStack(Items.BUCKET_STEEL, ItemBucket.STATE_ICECREAM, 3)).key);
    }
}
