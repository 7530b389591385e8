/*
 * Loads the pebble models numbered 0 to 2 and chooses one from the block data. Model 0 is also
 * given to the superclass as its default static model.
 */
package net.minecraft.client.render.block.model.generic;

import net.minecraft.client.render.block.model.BlockModelDispatcher;
import net.minecraft.core.block.Block;
import net.minecraft.core.block.BlockLogic;

import org.jetbrains.annotations.NotNull;
import org.useless.dragonfly.models.block.StaticBlockModel;

/**
 * Renderer used by Pebbles block<br>
 * Selects one of three pebble models based on the block data.
 */
public class BlockModelGenericPebbles<T extends BlockLogic> extends BlockModelGeneric<T> {
    @NotNull
    public final StaticBlockModel[] models = new StaticBlockModel[3];

    public BlockModelGenericPebbles(@NotNull Block<T> block) {
        super(block, BlockModelDispatcher.loadDataModel("minecraft:block/pebbles/0"));

        for (int i = 0; i < models.length; i++)
            models[i] = BlockModelDispatcher.loadDataModel("minecraft:block/pebbles/" + i).asModel();
    }

    @Override
    @NotNull
    public StaticBlockModel getModelFromData(int data) {
        // The remainder wraps data onto the three models, so data 4 gives 4 % 3 = 1, which is
        // model 1.
        return models[data % models.length];
    }
}
