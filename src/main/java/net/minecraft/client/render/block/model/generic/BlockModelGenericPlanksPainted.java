/*
 * Maps each dye color to a plank texture and a plank model, indexed by the color's blockMeta. Both
 * tables are filled from DyeColor.blockOrderedColors(). The texture table is static and filled
 * once at class load. The model table is filled for each instance by either constructor.
 * getModelFromData uses the low four bits of the block data to pick a model.
 */
package net.minecraft.client.render.block.model.generic;

import net.minecraft.client.render.block.model.BlockModelDispatcher;
import net.minecraft.client.render.texture.stitcher.IconCoordinate;
import net.minecraft.client.render.texture.stitcher.TextureRegistry;
import net.minecraft.core.block.Block;
import net.minecraft.core.block.BlockLogic;
import net.minecraft.core.util.helper.DyeColor;

import org.jetbrains.annotations.NotNull;
import org.useless.dragonfly.data.block.BlockModelData;
import org.useless.dragonfly.models.block.StaticBlockModel;

/**
 * Renderer used by Painted Planks<br>
 * Selects the model based on the dye color data
 */
public class BlockModelGenericPlanksPainted<T extends BlockLogic> extends BlockModelGeneric<T> {
    /**
     * Shared by all instances; slot i holds the plank texture of the dye whose blockMeta is i.
     */
    public static final IconCoordinate[] texCoords = new IconCoordinate[16];

    static {
        // This runs at class initialization, so the texture registry must already be able to
        // resolve these textures when the class first loads.
        for (DyeColor c : DyeColor.blockOrderedColors())
            texCoords[c.blockMeta] = TextureRegistry.getTexture("minecraft:block/planks/" + c.colorID);
    }

    /**
     * Slot i holds the model for blockMeta i; a slot stays null if no dye color has that meta.
     */
    public final StaticBlockModel[] models = new StaticBlockModel[16];

    /**
     * The given staticModel goes to the superclass; the per-color models are loaded separately.
     */
    public BlockModelGenericPlanksPainted(@NotNull Block<T> block, @NotNull StaticBlockModel staticModel) {
        super(block, staticModel);
        for (DyeColor c : DyeColor.blockOrderedColors())
            models[c.blockMeta] = BlockModelDispatcher.loadDataModel("minecraft:block/planks/" + c.colorID).asModel();
    }

    /**
     * This overload does the same as the one above but takes the default model as unparsed
     * BlockModelData.
     */
    public BlockModelGenericPlanksPainted(@NotNull Block<T> block, @NotNull BlockModelData staticModel) {
        super(block, staticModel);
        for (DyeColor c : DyeColor.blockOrderedColors())
            models[c.blockMeta] = BlockModelDispatcher.loadDataModel("minecraft:block/planks/" + c.colorID).asModel();
    }

    @Override
    @NotNull
    public StaticBlockModel getModelFromData(int data) {
        // Masking keeps the index within 0 to 15, so data 0x23 selects models[3].
        return models[data & 0xF];
    }
}
