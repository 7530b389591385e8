/*
 * Checks that the block model dispatcher picks the right model for each block, and the right model
 * piece for each data value, leaves quality and neighbour layout. Each test starts the test game,
 * then fetches the dispatcher singleton. Pieces are read by key through getModelFromData.
 * Rendering goes into a TessellatorGeneral, whose drawn list the tests compare against strings of
 * the form "key at x,y,z rotation a,b,c" or "key tint #RRGGBB". The leaves quality option is a
 * static value shared by all tests, so it is put back after each one.
 */
package net.minecraft.client.render.block.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.TestGame;
import net.minecraft.client.option.GameSettings;
import net.minecraft.client.option.enums.LeavesQuality;
import net.minecraft.client.render.block.model.generic.BlockModelGeneric;
import net.minecraft.client.render.block.model.generic.BlockModelGenericFenceThin;
import net.minecraft.client.render.block.model.generic.BlockModelGenericLamp;
import net.minecraft.client.render.block.model.generic.BlockModelGenericLeaves;
import net.minecraft.client.render.tessellator.TessellatorGeneral;
import net.minecraft.core.block.Block;
import net.minecraft.core.block.Blocks;
import net.minecraft.core.util.helper.Direction;
import net.minecraft.core.world.World;
import net.minecraft.core.world.pos.TilePos;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class BlockModelDispatcherTest {
    private BlockModelDispatcher dispatcher;
    /**
     * JUnit builds a new test instance for each method by default, so every test gets a fresh
     * world and nothing placed by one test reaches another.
     */
    private final World world = new World(16);
    private final TilePos origin = new TilePos(0, 0, 0);

    @BeforeEach
    void start() throws Exception {
        TestGame.start();
        dispatcher = BlockModelDispatcher.getInstance();
    }

    @AfterEach
    void resetQuality() {
        // Tests change the static LEAVES_QUALITY. Putting FANCY back keeps later tests independent
        // of run order, such as the lamp test that expects leaves_oak_fancy.
        GameSettings.LEAVES_QUALITY.value = LeavesQuality.FANCY;
    }

    /**
     * Gives the key of the piece chosen from the data value alone, with no world to look at.
     */
    private String piece(Block<?> block, int data) {
        return dispatcher.getDispatch(block).getModelFromData(data).key;
    }

    /**
     * Places the block with its data at the origin so the model can read the block's neighbours.
     * It renders into a new tessellator, so the returned list holds only this call's pieces.
     */
    private List<String> drawnAt(Block<?> block, int data) {
        world.setBlockTypeAndData(origin, block, data);
        TessellatorGeneral tessellator = new TessellatorGeneral();
        dispatcher.getDispatch(block).renderAttached(tessellator, world, origin, true, null);
        return tessellator.drawn;
    }

    @Test
    void eachBlockGetsItsModelAndOthersTheMissingModel() {
        assertInstanceOf(BlockModelGenericLeaves.class, dispatcher.getDispatch(Blocks.LEAVES_PALM));
        assertInstanceOf(BlockModelGenericFenceThin.class, dispatcher.getDispatch(Blocks.FENCE_CHAINLINK));
        assertInstanceOf(BlockModelRubyglassConduit.class, dispatcher.getDispatch(Blocks.RUBYGLASS_CONDUIT));
        // Comparing the class exactly is stricter than instanceof: stone must get the plain
        // generic model, not a subclass, and its piece is the missing model.
        assertEquals(BlockModelGeneric.class, dispatcher.getDispatch(Blocks.STONE).getClass());
        assertEquals("minecraft:block/missing", piece(Blocks.STONE, 0));
        assertEquals("minecraft:block/lamp/black_active", BlockModelDispatcher.loadDataModel("minecraft:block/lamp/black_active").key);
        // A path with no model data throws IllegalArgumentException rather than giving null.
        assertThrows(IllegalArgumentException.class, () -> BlockModelDispatcher.loadDataModel("minecraft:block/nothing"));
    }

    @Test
    void piecesFollowBlockData() {
        assertEquals("minecraft:block/lantern/hanging", piece(Blocks.LANTERN, 3));
        assertEquals("minecraft:block/lantern/floor", piece(Blocks.LANTERN, 2));
        assertEquals("minecraft:block/jar_dirt", piece(Blocks.JAR, 1));
        assertEquals("minecraft:block/jar", piece(Blocks.JAR, 2));
        assertEquals("minecraft:block/pebbles/1", piece(Blocks.PEBBLES, 4));
        assertEquals("minecraft:block/pumpkin_pie/2", piece(Blocks.PUMPKIN_PIE, 6));
        assertEquals("minecraft:block/flower_stack/2", piece(Blocks.FLOWER_STACKABLE, 2));
        // Data 2 gives piece 2 but data 5 gives piece 0, so the piece is not simply the data
        // value.
        assertEquals("minecraft:block/flower_stack/0", piece(Blocks.FLOWER_STACKABLE, 5));
        // Painted planks with 0x23 and a lamp with 0x13 are both expected to come out light blue.
        assertEquals("minecraft:block/planks/light_blue", piece(Blocks.PLANKS_PAINTED, 0x23));
        assertEquals("minecraft:block/lamp/light_blue", piece(Blocks.LAMP, 0x13));
        // 22 * 20 = 440 selects the powered core piece, and data 0 its off piece.
        assertEquals("minecraft:block/rubyglass/conduit/conduit_core", piece(Blocks.RUBYGLASS_CONDUIT, 22 * 20));
        assertEquals("minecraft:block/rubyglass/conduit/conduit_core_off", piece(Blocks.RUBYGLASS_CONDUIT, 0));
    }

    @Test
    void leavesFollowQualitySetting() {
        BlockModelGeneric<?> leaves = dispatcher.getDispatch(Blocks.LEAVES_OAK);
        world.setBlockTypeNotify(origin, Blocks.LEAVES_OAK);
        world.setBlockTypeNotify(new TilePos(1, 0, 0), Blocks.LEAVES_OAK);
        world.setBlockTypeNotify(new TilePos(0, -1, 0), Blocks.STONE);
        // On FANCY, with leaves at (1,0,0) and stone at (0,-1,0), the face toward the neighbouring
        // leaves is kept and the face resting on stone is culled.
        assertEquals("minecraft:block/leaves_oak_fancy", leaves.getModel(world, origin).key);
        assertFalse(leaves.cullSide(world, origin, Direction.EAST));
        assertTrue(leaves.cullSide(world, origin, Direction.DOWN));

        GameSettings.LEAVES_QUALITY.value = LeavesQuality.FAST;
        assertEquals("minecraft:block/leaves_oak_fast", leaves.getModelFromData(0).key);
        // On FAST, the face toward the neighbouring leaves is culled too, while the west face,
        // with no block set beside it, is kept.
        assertTrue(leaves.cullSide(world, origin, Direction.EAST));
        assertFalse(leaves.cullSide(world, origin, Direction.WEST));

        GameSettings.LEAVES_QUALITY.value = LeavesQuality.SMART;
        // On SMART, the data-only lookup still gives the fancy piece, but the lookup with the
        // world gives the smart piece. A null direction is never culled.
        assertEquals("minecraft:block/leaves_oak_fancy", leaves.getModelFromData(0).key);
        assertEquals("minecraft:block/leaves_oak_smart", leaves.getModel(world, origin).key);
        assertFalse(leaves.cullSide(world, origin, null));
    }

    @Test
    void fenceDrawsArmsByNeighboursAndConduitByShapeAndPower() {
        // The fences at (0,0,-1) and (1,0,0) lie on different axes, not opposite each other, so
        // BlockLogicFenceThin.shouldDrawColumn finds no straight run and a post is expected after
        // the arms.
        world.setBlockTypeNotify(new TilePos(0, 0, -1), Blocks.FENCE_CHAINLINK);
        world.setBlockTypeNotify(new TilePos(1, 0, 0), Blocks.FENCE_CHAINLINK);
        world.setBlockTypeNotify(new TilePos(0, 1, 0), Blocks.FENCE_CHAINLINK);
        world.setBlockTypeNotify(new TilePos(0, 1, -1), Blocks.FENCE_CHAINLINK);
        assertEquals(List.of("minecraft:block/fence_chainlink/side at 0,0,0 rotation 0,0,0",
                "minecraft:block/fence_chainlink/side_top at 0,0,0 rotation 0,3,0",
                "minecraft:block/fence_chainlink/post at 0,0,0 rotation 0,0,0"), drawnAt(Blocks.FENCE_CHAINLINK, 0));

        // Data 51 and 7 give the straight piece powered and off. 3 * 22 + 14 = 80 gives a corner
        // rotated 2,2,0.
        assertEquals(List.of("minecraft:block/rubyglass/conduit/conduit_straight at 0,0,0 rotation 0,0,0"), drawnAt(Blocks.RUBYGLASS_CONDUIT, 51));
        assertEquals(List.of("minecraft:block/rubyglass/conduit/conduit_straight_off at 0,0,0 rotation 0,0,0"), drawnAt(Blocks.RUBYGLASS_CONDUIT, 7));
        assertEquals(List.of("minecraft:block/rubyglass/conduit/conduit_corner at 0,0,0 rotation 2,2,0"), drawnAt(Blocks.RUBYGLASS_CONDUIT, 3 * 22 + 14));
        // Data 5 draws pebbles piece 2, one piece above what data 4 gives.
        assertEquals(List.of("minecraft:block/pebbles/2 at 0,0,0 rotation 0,0,0"), drawnAt(Blocks.PEBBLES, 5));
    }

    @Test
    void lampRendersStandaloneActiveAndTinted() {
        // The cast throws ClassCastException unless the dispatcher gives the lamp a
        // BlockModelGenericLamp.
        BlockModelGenericLamp<?> lamp = (BlockModelGenericLamp<?>) dispatcher.getDispatch(Blocks.LAMP);
        TessellatorGeneral tessellator = new TessellatorGeneral();
        // Both standalone renders share one tessellator, so the list keeps their order. The lamp
        // with 0x13 draws its active light blue piece with a white tint, and the leaves draw the
        // fancy piece with a colour tint.
        lamp.renderStandalone(tessellator, 0x13, (byte) 15);
        dispatcher.getDispatch(Blocks.LEAVES_OAK).renderStandalone(tessellator, 0, (byte) 15);
        assertEquals(List.of("minecraft:block/lamp/light_blue_active tint #FFFFFF", "minecraft:block/leaves_oak_fancy tint #326407"), tessellator.drawn);
    }
}
