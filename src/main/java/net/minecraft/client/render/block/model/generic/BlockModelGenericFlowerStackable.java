/*
 * Picks one of four models for a stackable flower by the stack count that the block logic reads
 * from the data.
 */
package net.minecraft.client.render.block.model.generic;

import net.minecraft.client.render.block.model.BlockModelDispatcher;
import net.minecraft.core.block.Block;
import net.minecraft.core.block.BlockLogicFlowerStackable;

import org.jetbrains.annotations.NotNull;
import org.useless.dragonfly.models.block.StaticBlockModel;

public class BlockModelGenericFlowerStackable<T extends BlockLogicFlowerStackable> extends BlockModelGeneric<T> {
    private final StaticBlockModel[] models = new StaticBlockModel[4];

    public BlockModelGenericFlowerStackable(@NotNull Block<T> block, @NotNull String baseModel) {
        super(block, BlockModelDispatcher.loadDataModel(baseModel + "0"));
        for (int i = 0; i < models.length; i++) {
            // Keys are the base name with 0 to 3 appended; the base class gets the data for the 0
            // model.
            models[i] = BlockModelDispatcher.loadDataModel(baseModel + i).asModel();
        }
    }

    @Override
    @NotNull
    public StaticBlockModel getModelFromData(int data) {
        int stackCount = BlockLogicFlowerStackable.getStackCount(data);
        // Counts above 3 fall back to model 0, the same one given to the base class.
        if (stackCount > 3) return models[0];
        return models[stackCount];
    }
}
