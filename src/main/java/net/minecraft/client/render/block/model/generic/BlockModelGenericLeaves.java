/*
 * Picks one of three leaf models by the global leaves quality setting: the fancy model, which the
 * superclass keeps as its static model, and separate fast and smart models, all loaded in the
 * constructor. getModelFromData has no world context and gives SMART the fancy model. getModel has
 * a world position and returns the smart model for SMART. cullSide uses the superclass rule only
 * under FANCY; otherwise a face is hidden when its neighbour is this same block or an opaque cube.
 */
package net.minecraft.client.render.block.model.generic;

import net.minecraft.client.option.GameSettings;
import net.minecraft.client.option.enums.LeavesQuality;
import net.minecraft.client.render.block.model.BlockModelDispatcher;
import net.minecraft.core.block.Block;
import net.minecraft.core.block.BlockLogic;
import net.minecraft.core.util.helper.Direction;
import net.minecraft.core.world.WorldSource;
import net.minecraft.core.world.pos.TilePos;
import net.minecraft.core.world.pos.TilePosc;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.useless.dragonfly.models.block.StaticBlockModel;

/**
 * Renderer used by Leaf Blocks<br>
 * If Fancy Leaves are disabled, does not render the inner-leaf faces.
 */
public class BlockModelGenericLeaves<T extends BlockLogic> extends BlockModelGeneric<T> {
    @NotNull
    public StaticBlockModel fast;
    @NotNull
    public StaticBlockModel smart;

    public BlockModelGenericLeaves(@NotNull Block<T> block, @NotNull String key) {
        // Every key is given a quality suffix, so a key "x" needs three models: "x_fancy",
        // "x_fast" and "x_smart".
        super(block, BlockModelDispatcher.loadDataModel(key + "_fancy"));
        fast = BlockModelDispatcher.loadDataModel(key + "_fast").asModel();
        smart = BlockModelDispatcher.loadDataModel(key + "_smart").asModel();
    }

    @Override
    @NotNull
    public StaticBlockModel getModelFromData(int data) {
        return switch (GameSettings.LEAVES_QUALITY.value) {
            // Without a world position, SMART falls back to the fancy model.
            case FANCY, SMART -> staticModel;
            case FAST -> fast;
        };
    }

    @Override
    @NotNull
    public StaticBlockModel getModel(@NotNull WorldSource source, @NotNull TilePosc tilePosc) {
        return switch (GameSettings.LEAVES_QUALITY.value) {
            case FANCY -> staticModel;
            case SMART -> smart;
            case FAST -> fast;
        };
    }

    @Override
    public boolean cullSide(@NotNull WorldSource worldSource, @NotNull TilePosc blockPos, @Nullable Direction direction) {
        if (GameSettings.LEAVES_QUALITY.value == LeavesQuality.FANCY)
            return super.cullSide(worldSource, blockPos, direction);

        if (direction != null) {
            // The neighbour position is written into a new TilePos, not into blockPos.
            TilePos shifted = blockPos.add(direction, new TilePos());
            return worldSource.getBlockType(shifted) == block || worldSource.isBlockOpaqueCube(shifted);
        }

        // With a null direction there is no neighbouring face to check, so nothing is culled.
        return false;
    }
}
