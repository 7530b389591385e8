/*
 * Stand-in for the game's world: blocks and data per position (air elsewhere), one climate, the
 * entities in it (each a 0.9 x 1.3 x 0.9 box), and the sounds and item drops it was asked for, kept in lists.
 */
package net.minecraft.core.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.block.Block;
import net.minecraft.core.block.Blocks;
import net.minecraft.core.block.material.Material;
import net.minecraft.core.entity.Entity;
import net.minecraft.core.entity.player.Player;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.sound.SoundCategory;
import net.minecraft.core.world.pos.TilePosc;

import org.joml.primitives.AABBd;

public class World implements WorldSource {
    private record Key(int x, int y, int z) {}
    private record Tile(Block<?> block, int data) {}

    private final Map<Key, Tile> tiles = new HashMap<>();
    private final int height;
    public double temperature = 0.5, humidity = 0.5;
    public final List<Entity> entities = new ArrayList<>();
    public final List<String> sounds = new ArrayList<>();
    public final List<ItemStack> droppedItems = new ArrayList<>();

    public World(int height) {
        this.height = height;
    }

    private Tile tile(TilePosc pos) {
        return tiles.getOrDefault(new Key(pos.x(), pos.y(), pos.z()), new Tile(Blocks.AIR, 0));
    }

    @Override
    public Block<?> getBlockType(TilePosc pos) {
        return tile(pos).block();
    }

    @Override
    public int getBlockData(TilePosc pos) {
        return tile(pos).data();
    }

    @Override
    public boolean isBlockOpaqueCube(TilePosc pos) {
        return getBlockType(pos).getLogic().opaqueCube;
    }

    @Override
    public double getBlockTemperature(TilePosc pos) {
        return temperature;
    }

    @Override
    public double getBlockHumidity(TilePosc pos) {
        return humidity;
    }

    public Material getBlockMaterial(TilePosc pos) {
        return getBlockType(pos).getMaterial();
    }

    public boolean isAirBlock(TilePosc pos) {
        return getBlockType(pos) == Blocks.AIR;
    }

    public int getHeightBlocks() {
        return height;
    }

    public boolean canMineBlock(Player player, TilePosc pos) {
        return true;
    }

    public void setBlockTypeNotify(TilePosc pos, Block<?> block) {
        // Writes data 0 and notifies no neighbouring blocks, unlike the game, which updates the
        // neighbours.
        setBlockTypeAndData(pos, block, 0);
    }

    public void setBlockTypeAndData(TilePosc pos, Block<?> block, int data) {
        tiles.put(new Key(pos.x(), pos.y(), pos.z()), new Tile(block, data));
    }

    public void playSoundEffect(Entity source, SoundCategory category, double x, double y, double z, String sound, float volume, float pitch) {
        // Only a text line is kept; nothing is played, and the source, category, volume and pitch
        // are ignored, unlike the game, which sends the sound to nearby listeners.
        sounds.add(sound + " at " + x + "," + y + "," + z);
    }

    public void playSoundAtEntity(Entity source, Entity entity, String sound, float volume, float pitch) {
        sounds.add(sound + " at " + entity.x + "," + entity.y + "," + entity.z);
    }

    public void dropItem(int x, int y, int z, ItemStack stack) {
        // The position is ignored and no item entity is spawned, unlike the game.
        droppedItems.add(stack);
    }

    public <T extends Entity> List<T> getEntitiesWithinAABB(Class<T> type, AABBd box) {
        List<T> found = new ArrayList<>();
        for (Entity entity : entities) {
            if (type.isInstance(entity) && box.intersectsAABB(new AABBd(entity.x - 0.45, entity.y, entity.z - 0.45, entity.x + 0.45, entity.y + 1.3, entity.z + 0.45))) {
                found.add(type.cast(entity));
            }
        }
        return found;
    }
}
