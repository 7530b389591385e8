/*
 * Renders a lamp in 16 colours, loading a normal and an active model per dye colour by formatting
 * the colour id into the two key patterns and storing each under the colour's block meta.
 */
package net.minecraft.client.render.block.model.generic;

import net.minecraft.client.render.block.color.BlockColorDispatcher;
import net.minecraft.client.render.block.model.BlockModelDispatcher;
import net.minecraft.client.render.tessellator.TessellatorGeneral;
import net.minecraft.core.block.Block;
import net.minecraft.core.block.BlockLogic;
import net.minecraft.core.util.helper.DyeColor;

import org.jetbrains.annotations.NotNull;
import org.useless.dragonfly.models.block.StaticBlockModel;

public class BlockModelGenericLamp<T extends BlockLogic> extends BlockModelGeneric<T> {
    @NotNull
    public final StaticBlockModel @NotNull [] models = new StaticBlockModel[16];
    @NotNull
    public final StaticBlockModel @NotNull [] activeModels = new StaticBlockModel[16];

    public BlockModelGenericLamp(@NotNull Block<T> block, @NotNull String baseKey, @NotNull String activeKey) {
        // The base class gets the white model as its data.
        super(block, BlockModelDispatcher.loadDataModel(String.format(baseKey, DyeColor.WHITE.colorID)));

        for (DyeColor c : DyeColor.blockOrderedColors()) {
            models[c.blockMeta] = BlockModelDispatcher.loadDataModel(String.format(baseKey, c.colorID)).asModel();
            activeModels[c.blockMeta] = BlockModelDispatcher.loadDataModel(String.format(activeKey, c.colorID)).asModel();
        }
    }

    @Override
    public void renderStandalone(@NotNull TessellatorGeneral tessellator, int metadata, byte lightIndex) {
        // Standalone rendering always uses the active model, tinted by the block's colour from the
        // shared dispatcher.
        activeModels[metadata & 0xF].renderStandalone(this, tessellator, 0d, 0d, 0d, metadata, lightIndex, BlockColorDispatcher.getInstance().getDispatch(block));
    }

    @Override
    @NotNull
    public StaticBlockModel getModelFromData(int data) {
        // Only the low 4 bits pick the colour, so data 0x13 selects entry 3; higher bits are
        // ignored here.
        return models[data & 0xF];
    }
}
