/*
 * Maps blocks to the BlockColor used to tint them, kept as one shared instance built on the
 * Dispatcher base class. The constructor and every world change call reload, which empties the
 * mapping and registers each tinted block again, so the table is rebuilt from scratch each time.
 * Blocks that are not registered fall to the base class through getDefault. Several blocks share
 * one colour source; grass, the moss stones and tall grass all use the grass colorizer.
 */
package net.minecraft.client.render.block.color;

import net.minecraft.client.render.colorizer.Colorizers;
import net.minecraft.client.util.dispatch.Dispatcher;
import net.minecraft.core.block.Block;
import net.minecraft.core.block.Blocks;
import net.minecraft.core.world.World;

import org.jetbrains.annotations.NotNull;

public final class BlockColorDispatcher extends Dispatcher<Block<?>, BlockColor> {
    /**
     * This is initialised before defaultColor, so the constructor's reload must not depend on
     * getDefault; reload as written never calls it.
     */
    private static final BlockColorDispatcher instance = new BlockColorDispatcher();
    private static final BlockColor defaultColor = new BlockColorDefault();

    public static BlockColorDispatcher getInstance() {
        return instance;
    }

    private BlockColorDispatcher() {
        reload();
    }

    public void onWorldChanged(@NotNull World world) {
        // Rebuilding creates new BlockColor objects, so BlockColorRubyglassConduit loads its
        // palette again from the current texture pack.
        reload();
    }

    public void reload() {
        // Cleared first so that a reload replaces every entry instead of adding on top of the
        // previous set.
        dispatches.clear();

        addDispatch(Blocks.ALGAE, new BlockColorCustom(Colorizers.grass));
        addDispatch(Blocks.FLUID_WATER_STILL, new BlockColorWater(Colorizers.water));
        addDispatch(Blocks.FLUID_WATER_FLOWING, new BlockColorWater(Colorizers.water));
        addDispatch(Blocks.GRASS, new BlockColorCustom(Colorizers.grass));
        addDispatch(Blocks.LAYER_LEAVES_OAK, new BlockColorCustom(Colorizers.oak));
        addDispatch(Blocks.LEAVES_BIRCH, new BlockColorCustom(Colorizers.birch));
        addDispatch(Blocks.LEAVES_CHERRY, new BlockColorCustom(Colorizers.cherry));
        addDispatch(Blocks.LEAVES_CHERRY_FLOWERING, new BlockColorCustom(Colorizers.cherry));
        addDispatch(Blocks.LEAVES_EUCALYPTUS, new BlockColorCustom(Colorizers.eucalyptus));
        addDispatch(Blocks.LEAVES_CACAO, new BlockColorCustom(Colorizers.cacao));
        addDispatch(Blocks.LEAVES_OAK, new BlockColorCustom(Colorizers.oak));
        addDispatch(Blocks.LEAVES_PINE, new BlockColorCustom(Colorizers.pine));
        addDispatch(Blocks.LEAVES_SHRUB, new BlockColorCustom(Colorizers.shrub));
        addDispatch(Blocks.LEAVES_THORN, new BlockColorCustom(Colorizers.thorn));
        addDispatch(Blocks.LEAVES_PALM, new BlockColorCustom(Colorizers.palm));
        addDispatch(Blocks.MOSS_STONE, new BlockColorCustom(Colorizers.grass));
        addDispatch(Blocks.MOSS_BASALT, new BlockColorCustom(Colorizers.grass));
        addDispatch(Blocks.MOSS_LIMESTONE, new BlockColorCustom(Colorizers.grass));
        addDispatch(Blocks.MOSS_GRANITE, new BlockColorCustom(Colorizers.grass));
        addDispatch(Blocks.WIRE_REDSTONE, new BlockColorWireRedstone());
        addDispatch(Blocks.TALLGRASS, new BlockColorCustom(Colorizers.grass));
        addDispatch(Blocks.TALLGRASS_FERN, new BlockColorCustom(Colorizers.grass));
        addDispatch(Blocks.RUBYGLASS_CONDUIT, new BlockColorRubyglassConduit());
    }

    @Override
    protected BlockColor getDefault() {
        return defaultColor;
    }
}
