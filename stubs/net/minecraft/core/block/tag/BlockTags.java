/*
 * Stand-in for the game's block tags that the buckets ask for.
 */
package net.minecraft.core.block.tag;

public enum BlockTags {
    PLACE_OVERWRITES, BROKEN_BY_FLUIDS
}
