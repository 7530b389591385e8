/*
 * Stand-in for the game's block: a key, a material, its logic and its tags.
 */
package net.minecraft.core.block;

import java.util.Set;

import net.minecraft.core.block.material.Material;
import net.minecraft.core.block.tag.BlockTags;
import net.minecraft.core.entity.player.Player;
import net.minecraft.core.enums.EnumDropCause;
import net.minecraft.core.world.World;
import net.minecraft.core.world.pos.TilePosc;

public class Block<T extends BlockLogic> {
    private final String key;
    private final Material material;
    private final T logic;
    private final Set<BlockTags> tags;

    public Block(String key, Material material, T logic, BlockTags... tags) {
        this.key = key;
        this.material = material;
        this.logic = logic;
        this.tags = Set.of(tags);
    }

    public String getKey() {
        return key;
    }

    public Material getMaterial() {
        return material;
    }

    public T getLogic() {
        return logic;
    }

    public boolean hasTag(BlockTags tag) {
        return tags.contains(tag);
    }

    /**
     * The stand-in world keeps no item drops for blocks.
     */
    public void dropWithCause(World world, EnumDropCause cause, TilePosc pos, int data, Object tileEntity, Player player) {
    }

    @Override
    public String toString() {
        return key;
    }
}
