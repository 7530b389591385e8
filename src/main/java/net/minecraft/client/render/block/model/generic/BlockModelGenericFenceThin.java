/*
 * Draws a thin fence by assembling pieces per neighbour instead of using one fixed model. Each
 * horizontal side the block logic says it connects to gets one arm, with the second rotation
 * argument set to 0, 1, 2 or 3 for north, west, south and east. The arm is the plain side piece
 * when the same fence directly above also connects that way, and the side_top piece otherwise. A
 * post is added only when the logic asks for a column, and the result reports whether any piece
 * drew.
 */
package net.minecraft.client.render.block.model.generic;

import net.minecraft.client.render.block.model.BlockModelDispatcher;
import net.minecraft.client.render.tessellator.TessellatorGeneral;
import net.minecraft.client.render.texture.stitcher.IconCoordinate;
import net.minecraft.core.block.Block;
import net.minecraft.core.block.BlockLogicFenceThin;
import net.minecraft.core.util.helper.Side;
import net.minecraft.core.world.WorldSource;
import net.minecraft.core.world.pos.TilePos;
import net.minecraft.core.world.pos.TilePosc;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.useless.dragonfly.models.block.StaticBlockModel;

public class BlockModelGenericFenceThin<T extends BlockLogicFenceThin> extends BlockModelGeneric<T> {
    @NotNull
    public final StaticBlockModel post;
    @NotNull
    public final StaticBlockModel side;
    @NotNull
    public final StaticBlockModel top;

    public BlockModelGenericFenceThin(@NotNull Block<T> block, @NotNull String basekey) {
        // The base class gets the inventory model data, kept apart from the three pieces used for
        // placed blocks.
        super(block, BlockModelDispatcher.loadDataModel(basekey + "/inventory"));
        this.post = BlockModelDispatcher.loadDataModel(basekey + "/post").asModel();
        this.side = BlockModelDispatcher.loadDataModel(basekey + "/side").asModel();
        this.top = BlockModelDispatcher.loadDataModel(basekey + "/side_top").asModel();
    }

    @Override
    public boolean renderAttached(@NotNull TessellatorGeneral tessellator, @NotNull WorldSource worldSource, @NotNull TilePosc tilePos, boolean cullFaces, @Nullable IconCoordinate overrideTexture) {
        boolean didRender = false;
        // One scratch position is reused for all four queries on the block above.
        TilePos queryPos = new TilePos();
        boolean north = block.getLogic().canConnectTo(worldSource, tilePos, Side.NORTH);
        boolean south = block.getLogic().canConnectTo(worldSource, tilePos, Side.SOUTH);
        boolean west = block.getLogic().canConnectTo(worldSource, tilePos, Side.WEST);
        boolean east = block.getLogic().canConnectTo(worldSource, tilePos, Side.EAST);
        Block<?> blockAbove = worldSource.getBlockType(tilePos.up(queryPos));
        // Comparing blockAbove first short-circuits, so canConnectTo is never asked about a
        // different block above, and the arm falls back to the side_top piece.
        boolean upNorth = blockAbove == block && block.getLogic().canConnectTo(worldSource, tilePos.up(queryPos), Side.NORTH);
        boolean upSouth = blockAbove == block && block.getLogic().canConnectTo(worldSource, tilePos.up(queryPos), Side.SOUTH);
        boolean upWest = blockAbove == block && block.getLogic().canConnectTo(worldSource, tilePos.up(queryPos), Side.WEST);
        boolean upEast = blockAbove == block && block.getLogic().canConnectTo(worldSource, tilePos.up(queryPos), Side.EAST);

        // For example, a fence joined north and east, with the fence above joined only north,
        // draws the side piece to the north and the side_top piece to the east with rotation 3.
        if (north) {
            if (upNorth) {
                didRender |= side.renderAttached(this, tessellator, worldSource, tilePos, 0, 0, 0, 0d, 0d, 0d, false, cullFaces, overrideTexture);
            } else {
                didRender |= top.renderAttached(this, tessellator, worldSource, tilePos, 0, 0, 0, 0d, 0d, 0d, false, cullFaces, overrideTexture);
            }
        }
        if (west) {
            if (upWest) {
                didRender |= side.renderAttached(this, tessellator, worldSource, tilePos, 0, 1, 0, 0d, 0d, 0d, true, cullFaces, overrideTexture);
            } else {
                didRender |= top.renderAttached(this, tessellator, worldSource, tilePos, 0, 1, 0, 0d, 0d, 0d, true, cullFaces, overrideTexture);
            }
        }
        if (south) {
            if (upSouth) {
                didRender |= side.renderAttached(this, tessellator, worldSource, tilePos, 0, 2, 0, 0d, 0d, 0d, true, cullFaces, overrideTexture);
            } else {
                didRender |= top.renderAttached(this, tessellator, worldSource, tilePos, 0, 2, 0, 0d, 0d, 0d, true, cullFaces, overrideTexture);
            }
        }
        if (east) {
            if (upEast) {
                didRender |= side.renderAttached(this, tessellator, worldSource, tilePos, 0, 3, 0, 0d, 0d, 0d, true, cullFaces, overrideTexture);
            } else {
                didRender |= top.renderAttached(this, tessellator, worldSource, tilePos, 0, 3, 0, 0d, 0d, 0d, true, cullFaces, overrideTexture);
            }
        }

        // This is checked independently of the arms, so a post can be drawn alone or with any set
        // of arms.
        if (block.getLogic().shouldDrawColumn(worldSource, tilePos)) {
            didRender |= post.renderAttached(this, tessellator, worldSource, tilePos, 0, 0, 0, 0d, 0d, 0d, false, cullFaces, overrideTexture);
        }

        // True when at least one arm or the post rendered, since each call is OR-ed in.
        return didRender;
    }
}
