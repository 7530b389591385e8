/*
 * Stand-in for the game's item list: it creates the items the project adds, with their ids.
 */
package net.minecraft.core.item;

public class Items {
    public static final ItemBucket BUCKET_IRON = new ItemBucketIron("bucket.iron", "minecraft:item/bucket_iron", 16500);
    public static final ItemBucket BUCKET_STEEL = new ItemBucketSteel("bucket.steel", "minecraft:item/bucket_steel", 16501);
}
