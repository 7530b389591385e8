/*
 * Sets up the steel bucket item model. It declares water, lava, milk and ice cream as its valid
 * contents and passes them, with the base icon name bucket_steel, to
 * ItemModelBucket.initializeIcons.
 */
package net.minecraft.client.render.item.model;

import java.util.Set;

import net.minecraft.core.item.Item;
import net.minecraft.core.item.ItemBucket;
import net.minecraft.core.util.collection.NamespaceID;

public class ItemModelBucketSteel extends ItemModelBucket {
    public ItemModelBucketSteel(Item item, String namespace) {
        super(item, namespace);

        // Set.of gives an unmodifiable set and throws if an element is repeated.
        Set<NamespaceID> validStates = Set.of(
                ItemBucket.STATE_WATER,
                ItemBucket.STATE_LAVA,
                ItemBucket.STATE_MILK,
                ItemBucket.STATE_ICECREAM
        );

        initializeIcons(namespace, "bucket_steel", 3, validStates);
    }
}
