/*
 * The steel bucket: an ItemBucket that holds up to three charges.
 */
package net.minecraft.core.item;

import org.jetbrains.annotations.NotNull;

public class ItemBucketSteel extends ItemBucket {
	public ItemBucketSteel(@NotNull String name, @NotNull String namespaceId, int id) {
		super(name, namespaceId, id, 3);
	}
}
