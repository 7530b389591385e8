/*
 * The model of a block drawn from one static model. Subclasses pick another piece from the block
 * data or the world, or draw several pieces. A face is culled against an opaque cube.
 */
package net.minecraft.client.render.block.model.generic;

import net.minecraft.client.render.block.color.BlockColorDispatcher;
import net.minecraft.client.render.tessellator.TessellatorGeneral;
import net.minecraft.client.render.texture.stitcher.IconCoordinate;
import net.minecraft.core.block.Block;
import net.minecraft.core.block.BlockLogic;
import net.minecraft.core.util.helper.Direction;
import net.minecraft.core.world.WorldSource;
import net.minecraft.core.world.pos.TilePos;
import net.minecraft.core.world.pos.TilePosc;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.useless.dragonfly.data.block.BlockModelData;
import org.useless.dragonfly.models.block.StaticBlockModel;

/**
 * Holds one block and one static model; drawing always goes through getModel or getModelFromData,
 * so overriding getModelFromData changes both in-world and standalone drawing.
 */
public class BlockModelGeneric<T extends BlockLogic> {
    @NotNull
    public final Block<T> block;
    @NotNull
    public final StaticBlockModel staticModel;

    public BlockModelGeneric(@NotNull Block<T> block, @NotNull BlockModelData modelData) {
        this(block, modelData.asModel());
    }

    public BlockModelGeneric(@NotNull Block<T> block, @NotNull StaticBlockModel staticModel) {
        this.block = block;
        this.staticModel = staticModel;
    }

    /**
     * The base ignores the data and always answers the single static model.
     */
    @NotNull
    public StaticBlockModel getModelFromData(int data) {
        return staticModel;
    }

    @NotNull
    public StaticBlockModel getModel(@NotNull WorldSource source, @NotNull TilePosc tilePosc) {
        // Reads the block's data at the position and chooses through getModelFromData.
        return getModelFromData(source.getBlockData(tilePosc));
    }

    public boolean cullSide(@NotNull WorldSource worldSource, @NotNull TilePosc blockPos, @Nullable Direction direction) {
        // A null direction is never culled; otherwise the face hides only when the neighbour one
        // step that way is an opaque cube.
        return direction != null && worldSource.isBlockOpaqueCube(blockPos.add(direction, new TilePos()));
    }

    public boolean renderAttached(@NotNull TessellatorGeneral tessellator, @NotNull WorldSource worldSource, @NotNull TilePosc tilePos, boolean cullFaces, @Nullable IconCoordinate overrideTexture) {
        // Attached drawing takes the model chosen from the world, at zero offsets, and passes
        // cullFaces and the optional replacement texture through.
        return getModel(worldSource, tilePos).renderAttached(this, tessellator, worldSource, tilePos, 0, 0, 0, 0d, 0d, 0d, false, cullFaces, overrideTexture);
    }

    public void renderStandalone(@NotNull TessellatorGeneral tessellator, int metadata, byte lightIndex) {
        // Standalone drawing has no world, so the model comes from the metadata alone and the tint
        // from the block's entry in the colour dispatcher.
        getModelFromData(metadata).renderStandalone(this, tessellator, 0d, 0d, 0d, metadata, lightIndex, BlockColorDispatcher.getInstance().getDispatch(block));
    }
}
