/*
 * Renders the rubyglass conduit by splitting its block data into a connection shape, data % 22,
 * and a power strength, data / 22. The constructor builds two 22-entry tables from the same
 * mapping, pairing each shape with one of four model pieces (core, cap, straight, corner) and
 * rotation steps. The off table holds the unpowered pieces and is chosen only when strength is 0;
 * any other strength uses the on table. getModelFromData returns just the piece, while
 * renderAttached also applies the stored rotations.
 */
package net.minecraft.client.render.block.model;

import net.minecraft.client.render.block.model.generic.BlockModelGeneric;
import net.minecraft.client.render.tessellator.TessellatorGeneral;
import net.minecraft.client.render.texture.stitcher.IconCoordinate;
import net.minecraft.core.block.Block;
import net.minecraft.core.block.BlockLogicRubyglassConduit;
import net.minecraft.core.world.WorldSource;
import net.minecraft.core.world.pos.TilePosc;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.useless.dragonfly.models.block.StaticBlockModel;

public class BlockModelRubyglassConduit<T extends BlockLogicRubyglassConduit> extends BlockModelGeneric<T> {
	/**
	 * Rotation steps per axis, passed unchanged to the piece's renderAttached.
	 */
	private record ModelState(StaticBlockModel model, int rotX, int rotY, int rotZ) {}

	private final ModelState[] stateMapOn = new ModelState[22];
	private final ModelState[] stateMapOff = new ModelState[22];

	public BlockModelRubyglassConduit(Block<T> block) {
		// The base class receives its own separately loaded copy of the powered core model.
		super(block, BlockModelDispatcher.loadDataModel("minecraft:block/rubyglass/conduit/conduit_core").asModel());

		StaticBlockModel onCore = BlockModelDispatcher.loadDataModel("minecraft:block/rubyglass/conduit/conduit_core").asModel();
		StaticBlockModel onCap = BlockModelDispatcher.loadDataModel("minecraft:block/rubyglass/conduit/conduit_cap").asModel();
		StaticBlockModel onStraight = BlockModelDispatcher.loadDataModel("minecraft:block/rubyglass/conduit/conduit_straight").asModel();
		StaticBlockModel onCorner = BlockModelDispatcher.loadDataModel("minecraft:block/rubyglass/conduit/conduit_corner").asModel();

		StaticBlockModel offCore = BlockModelDispatcher.loadDataModel("minecraft:block/rubyglass/conduit/conduit_core_off").asModel();
		StaticBlockModel offCap = BlockModelDispatcher.loadDataModel("minecraft:block/rubyglass/conduit/conduit_cap_off").asModel();
		StaticBlockModel offStraight = BlockModelDispatcher.loadDataModel("minecraft:block/rubyglass/conduit/conduit_straight_off").asModel();
		StaticBlockModel offCorner = BlockModelDispatcher.loadDataModel("minecraft:block/rubyglass/conduit/conduit_corner_off").asModel();

		populateStateMap(stateMapOn, onCore, onCap, onStraight, onCorner);
		populateStateMap(stateMapOff, offCore, offCap, offStraight, offCorner);
	}
	// Maps each of the 22 connection states to a model piece and its rotation
	private void populateStateMap(
		ModelState[] map,
		StaticBlockModel core,
		StaticBlockModel cap,
		StaticBlockModel straight,
		StaticBlockModel corner
	) {
		// Index 0 is the lone core; 1 to 6 reuse the cap, 7 to 9 the straight and 10 to 21 the
		// corner, differing only in rotation.
		map[0] = new ModelState(core, 0, 0, 0);
		map[1] = new ModelState(cap, 0, 0, 0);
		map[2] = new ModelState(cap, 2, 0, 0);
		map[3] = new ModelState(cap, 1, 0, 0);
		map[4] = new ModelState(cap, 3, 0, 0);
		map[5] = new ModelState(cap, 0, 0, 3);
		map[6] = new ModelState(cap, 0, 0, 1);
		map[7] = new ModelState(straight, 0, 0, 0);
		map[8] = new ModelState(straight, 1, 0, 0);
		map[9] = new ModelState(straight, 0, 0, 1);
		map[10] = new ModelState(corner, 0, 0, 0);
		map[11] = new ModelState(corner, 0, 2, 0);
		map[12] = new ModelState(corner, 0, 1, 0);
		map[13] = new ModelState(corner, 0, 3, 0);
		map[14] = new ModelState(corner, 2, 2, 0);
		map[15] = new ModelState(corner, 2, 0, 0);
		map[16] = new ModelState(corner, 2, 3, 0);
		map[17] = new ModelState(corner, 2, 1, 0);
		map[18] = new ModelState(corner, 0, 0, 3);
		map[19] = new ModelState(corner, 0, 0, 1);
		map[20] = new ModelState(corner, 0, 2, 3);
		map[21] = new ModelState(corner, 0, 2, 1);
	}

	@Override
	@NotNull
	public StaticBlockModel getModelFromData(int data) {
		int state = data % 22;
		// No upper bound is applied, unlike the colour's clamp, so every non-zero strength picks
		// the on model.
		int strength = data / 22;

		if (strength == 0) {
			return stateMapOff[state].model;
		}

		return stateMapOn[state].model;
	}

	@Override
	public boolean renderAttached(@NotNull TessellatorGeneral tessellator, @NotNull WorldSource worldSource, @NotNull TilePosc tilePos, boolean cullFaces, @Nullable IconCoordinate overrideTexture) {
		// For example, data 51 gives shape 7 and strength 2, so the powered straight piece is
		// drawn with no rotation, while data 7 draws the unpowered one.
		int data = worldSource.getBlockData(tilePos);
		int state = data % 22;
		int strength = data / 22;

		ModelState activeState;
		if (strength == 0) {
			activeState = stateMapOff[state];
		} else {
			activeState = stateMapOn[state];
		}

		// The offsets passed are zero, so only the stored rotation changes how the piece is
		// placed.
		return activeState.model.renderAttached(
			this, tessellator, worldSource, tilePos,
			activeState.rotX, activeState.rotY, activeState.rotZ,
			0.0, 0.0, 0.0,
			false,
			cullFaces, overrideTexture
		);
	}
}
