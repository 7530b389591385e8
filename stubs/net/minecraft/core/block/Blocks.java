/*
 * Stand-in for the game's block list: the blocks that the project's code names.
 */
package net.minecraft.core.block;

import net.minecraft.core.block.material.Material;
import net.minecraft.core.block.material.Materials;
import net.minecraft.core.block.tag.BlockTags;

public class Blocks {
    public static final Block<BlockLogic> AIR = block("air", Materials.AIR, false, BlockTags.PLACE_OVERWRITES);
    public static final Block<BlockLogic> STONE = block("stone", Materials.STONE, true);
    public static final Block<BlockLogic> GRASS = block("grass", Materials.STONE, true);
    public static final Block<BlockLogic> ALGAE = block("algae", Materials.PLANT, false, BlockTags.BROKEN_BY_FLUIDS);
    public static final Block<BlockLogicFluid> FLUID_WATER_STILL = fluid("fluid_water_still", Materials.WATER);
    public static final Block<BlockLogicFluid> FLUID_WATER_FLOWING = fluid("fluid_water_flowing", Materials.WATER);
    public static final Block<BlockLogicFluid> FLUID_LAVA_STILL = fluid("fluid_lava_still", Materials.LAVA);
    public static final Block<BlockLogicFluid> FLUID_LAVA_FLOWING = fluid("fluid_lava_flowing", Materials.LAVA);
    public static final Block<BlockLogic> LAYER_LEAVES_OAK = block("layer_leaves_oak", Materials.LEAVES, false, BlockTags.PLACE_OVERWRITES);
    public static final Block<BlockLogic> LEAVES_OAK = block("leaves_oak", Materials.LEAVES, false);
    public static final Block<BlockLogic> LEAVES_BIRCH = block("leaves_birch", Materials.LEAVES, false);
    public static final Block<BlockLogic> LEAVES_CHERRY = block("leaves_cherry", Materials.LEAVES, false);
    public static final Block<BlockLogic> LEAVES_CHERRY_FLOWERING = block("leaves_cherry_flowering", Materials.LEAVES, false);
    public static final Block<BlockLogic> LEAVES_EUCALYPTUS = block("leaves_eucalyptus", Materials.LEAVES, false);
    public static final Block<BlockLogic> LEAVES_CACAO = block("leaves_cacao", Materials.LEAVES, false);
    public static final Block<BlockLogic> LEAVES_PINE = block("leaves_pine", Materials.LEAVES, false);
    public static final Block<BlockLogic> LEAVES_SHRUB = block("leaves_shrub", Materials.LEAVES, false);
    public static final Block<BlockLogic> LEAVES_THORN = block("leaves_thorn", Materials.LEAVES, false);
    public static final Block<BlockLogic> LEAVES_PALM = block("leaves_palm", Materials.LEAVES, false);
    public static final Block<BlockLogic> MOSS_STONE = block("moss_stone", Materials.STONE, true);
    public static final Block<BlockLogic> MOSS_BASALT = block("moss_basalt", Materials.STONE, true);
    public static final Block<BlockLogic> MOSS_LIMESTONE = block("moss_limestone", Materials.STONE, true);
    public static final Block<BlockLogic> MOSS_GRANITE = block("moss_granite", Materials.STONE, true);
    public static final Block<BlockLogic> WIRE_REDSTONE = block("wire_redstone", Materials.DECORATION, false, BlockTags.BROKEN_BY_FLUIDS);
    public static final Block<BlockLogic> TALLGRASS = block("tallgrass", Materials.PLANT, false, BlockTags.PLACE_OVERWRITES, BlockTags.BROKEN_BY_FLUIDS);
    public static final Block<BlockLogic> TALLGRASS_FERN = block("tallgrass_fern", Materials.PLANT, false, BlockTags.PLACE_OVERWRITES, BlockTags.BROKEN_BY_FLUIDS);
    public static final Block<BlockLogicRubyglassConduit> RUBYGLASS_CONDUIT = new Block<>("rubyglass_conduit", Materials.GLASS, new BlockLogicRubyglassConduit());
    public static final Block<BlockLogicFenceThin> FENCE_CHAINLINK = new Block<>("fence_chainlink", Materials.DECORATION, new BlockLogicFenceThin());
    public static final Block<BlockLogicFlowerStackable> FLOWER_STACKABLE = new Block<>("flower_stackable", Materials.PLANT, new BlockLogicFlowerStackable(), BlockTags.BROKEN_BY_FLUIDS);
    public static final Block<BlockLogic> JAR = block("jar", Materials.GLASS, false);
    public static final Block<BlockLogic> LAMP = block("lamp", Materials.GLASS, true);
    public static final Block<BlockLogic> LANTERN = block("lantern", Materials.DECORATION, false);
    public static final Block<BlockLogic> PEBBLES = block("pebbles", Materials.DECORATION, false, BlockTags.PLACE_OVERWRITES, BlockTags.BROKEN_BY_FLUIDS);
    public static final Block<BlockLogic> PUMPKIN_PIE = block("pumpkin_pie", Materials.DECORATION, false);
    public static final Block<BlockLogic> PLANKS_PAINTED = block("planks_painted", Materials.WOOD, true);

    /**
     * Each block made here gets a bare BlockLogic holding only the opaque-cube flag, while in the
     * game most blocks carry their own logic class.
     */
    private static Block<BlockLogic> block(String key, Material material, boolean opaqueCube, BlockTags... tags) {
        return new Block<>(key, material, new BlockLogic(opaqueCube), tags);
    }

    private static Block<BlockLogicFluid> fluid(String key, Material material) {
        return new Block<>(key, material, new BlockLogicFluid(), BlockTags.PLACE_OVERWRITES);
    }
}
