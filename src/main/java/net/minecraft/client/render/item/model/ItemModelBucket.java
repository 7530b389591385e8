/*
 * Item model of a multi-charge bucket: one icon for the empty bucket and one per valid state and
 * charge count, named <namespace>:item/<base>_<state>_<charges>, all from the texture registry.
 * A stack gets the icon for its state and charges; a state without icons gives the empty icon.
 */
package net.minecraft.client.render.item.model;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.client.render.texture.stitcher.IconCoordinate;
import net.minecraft.client.render.texture.stitcher.TextureRegistry;
import net.minecraft.core.item.Item;
import net.minecraft.core.item.ItemBucket;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.util.collection.NamespaceID;

public abstract class ItemModelBucket {
    public final Item item;
    private final Map<NamespaceID, IconCoordinate[]> stateIcons = new HashMap<>();
    private IconCoordinate emptyIcon;

    public ItemModelBucket(Item item, String namespace) {
        this.item = item;
    }

    protected void initializeIcons(String namespace, String baseName, int maxCharges, Set<NamespaceID> validStates) {
        emptyIcon = TextureRegistry.getTexture(namespace + ":item/" + baseName);
        for (NamespaceID state : validStates) {
            IconCoordinate[] icons = new IconCoordinate[maxCharges];
            for (int charges = 1; charges <= maxCharges; charges++) {
                icons[charges - 1] = TextureRegistry.getTexture(namespace + ":item/" + baseName + "_" + ItemBucket.getStateName(state) + "_" + charges);
            }
            stateIcons.put(state, icons);
        }
    }

    /**
     * Charges are clamped to 1..maxCharges, so a recipe input with 0 charges shows one charge.
     */
    public IconCoordinate getIcon(ItemStack stack) {
        IconCoordinate[] icons = stateIcons.get(ItemBucket.getState(stack));
        if (icons == null) {
            return emptyIcon;
        }
        return icons[Math.max(1, Math.min(icons.length, ItemBucket.getCharges(stack))) - 1];
    }
}
