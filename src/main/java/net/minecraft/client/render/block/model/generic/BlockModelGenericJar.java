/*
 * Renders a jar from one of two models: the dirt-filled jar when block data is exactly 1,
 * otherwise the base model loaded from the plain jar data.
 */
package net.minecraft.client.render.block.model.generic;

import net.minecraft.client.render.block.model.BlockModelDispatcher;
import net.minecraft.core.block.Block;
import net.minecraft.core.block.BlockLogic;

import org.jetbrains.annotations.NotNull;
import org.useless.dragonfly.models.block.StaticBlockModel;

public class BlockModelGenericJar<T extends BlockLogic> extends BlockModelGeneric<T> {
    public final StaticBlockModel jarDirt = BlockModelDispatcher.loadDataModel("minecraft:block/jar_dirt").asModel();

    public BlockModelGenericJar(@NotNull Block<T> block) {
        super(block, BlockModelDispatcher.loadDataModel("minecraft:block/jar"));
    }

    @Override
    @NotNull
    public StaticBlockModel getModelFromData(int data) {
        // Any other value, including 2 or higher, uses the plain jar.
        return data == 1 ? jarDirt : super.getModelFromData(data);
    }
}
