/*
 * The iron bucket: an ItemBucket that holds one charge.
 */
package net.minecraft.core.item;

import org.jetbrains.annotations.NotNull;

public class ItemBucketIron extends ItemBucket {
	public ItemBucketIron(@NotNull String name, @NotNull String namespaceId, int id) {
		super(name, namespaceId, id, 1);
	}
}
