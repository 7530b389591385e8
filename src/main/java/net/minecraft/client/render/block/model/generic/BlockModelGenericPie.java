/*
 * Loads one pumpkin pie model for each of four data values and picks one from the block data.
 * Model 0 is also given to the superclass as its default static model.
 */
package net.minecraft.client.render.block.model.generic;

import net.minecraft.client.render.block.model.BlockModelDispatcher;
import net.minecraft.core.block.Block;
import net.minecraft.core.block.BlockLogic;

import org.jetbrains.annotations.NotNull;
import org.useless.dragonfly.models.block.StaticBlockModel;

/**
 * Renderer used by Pumpkin Pie<br>
 * Selects one of the pie models based on the block data.
 */
public class BlockModelGenericPie<T extends BlockLogic> extends BlockModelGeneric<T> {
    public final StaticBlockModel[] models = new StaticBlockModel[4];

    public BlockModelGenericPie(@NotNull Block<T> block) {
        super(block, BlockModelDispatcher.loadDataModel("minecraft:block/pumpkin_pie/0"));
        // The loop bound and the modulus below both come from models.length, so resizing the array
        // changes both together.
        for (int i = 0; i < models.length; i++)
            models[i] = BlockModelDispatcher.loadDataModel("minecraft:block/pumpkin_pie/" + i).asModel();
    }

    @Override
    public @NotNull StaticBlockModel getModelFromData(int data) {
        // Data 6 with four models gives 6 % 4 = 2, which is pie model 2.
        return models[data % models.length];
    }
}
