/*
 * Chooses between a floor and a hanging lantern model from bit 0 of the block data.
 */
package net.minecraft.client.render.block.model.generic;

import net.minecraft.core.block.Block;
import net.minecraft.core.block.BlockLogic;

import org.jetbrains.annotations.NotNull;
import org.useless.dragonfly.data.block.BlockModelData;
import org.useless.dragonfly.models.block.StaticBlockModel;

public class BlockModelGenericLantern<T extends BlockLogic> extends BlockModelGeneric<T> {
    public final StaticBlockModel hangingModel;
    public BlockModelGenericLantern(@NotNull Block<T> block, @NotNull BlockModelData floorModel, @NotNull BlockModelData hangingModel) {
        super(block, floorModel);
        this.hangingModel = hangingModel.asModel();
    }

    @Override
    @NotNull
    public StaticBlockModel getModelFromData(int data) {
        // Only bit 0 matters: data 3 gives the hanging model, and data 2 gives the floor model
        // held by the base class.
        return (data & 1) != 0 ? hangingModel : super.getModelFromData(data);
    }
}
