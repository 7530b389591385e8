/*
 * Implements a multi-charge bucket item whose contents are kept as a "State" id and a "Charges"
 * count in each stack's data tag, and resolved through a static registry of BucketState entries.
 * onUse ray-casts from the player and chooses one of three actions: scoop a fluid source, place
 * the held fluid, or fall back to eating an edible state. onUseByActivator does the same work for
 * an activator block, first milking a cow ahead, then scooping, then placing. Filling a stack of
 * more than one bucket splits off a single filled bucket and leaves the rest empty. Emptying a
 * filled bucket counts charges down, and the last charge clears the state.
 */
package net.minecraft.core.item;

import com.mojang.nbt.tags.CompoundTag;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import net.minecraft.core.block.Block;
import net.minecraft.core.block.BlockLogicFluid;
import net.minecraft.core.block.Blocks;
import net.minecraft.core.block.entity.TileEntityActivator;
import net.minecraft.core.block.material.Materials;
import net.minecraft.core.block.tag.BlockTags;
import net.minecraft.core.entity.animal.MobCow;
import net.minecraft.core.entity.player.Player;
import net.minecraft.core.enums.EnumDropCause;
import net.minecraft.core.sound.SoundCategory;
import net.minecraft.core.util.HardIllegalArgumentException;
import net.minecraft.core.util.collection.NamespaceID;
import net.minecraft.core.util.helper.Direction;
import net.minecraft.core.util.helper.Side;
import net.minecraft.core.util.phys.HitResult;
import net.minecraft.core.world.World;
import net.minecraft.core.world.pos.TilePos;
import net.minecraft.core.world.pos.TilePosc;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.joml.primitives.AABBd;

public abstract class ItemBucket extends ItemFood implements IItemContainer {
	/**
	 * Describes one registered content: whether it can be eaten and how it heals, and which block,
	 * if any, it places.
	 */
	public record BucketState(String name, boolean isEdible, int healAmount, int ticksPerHeal, @Nullable Block<?> fluidBlock, boolean canPlace) {
		/**
		 * Builds an edible state that has no fluid block and cannot be placed, as used for milk
		 * and ice cream.
		 */
		public BucketState(String name, int healAmount, int ticksPerHeal) {
			this(name, true, healAmount, ticksPerHeal, null, false);
		}

		/**
		 * Builds a non-edible state whose fluid block may be null, as it is for the empty state.
		 */
		public BucketState(String name, @Nullable Block<?> fluidBlock, boolean canPlace) {
			this(name, false, 0, 0, fluidBlock, canPlace);
		}
	}

	/**
	 * A LinkedHashMap, so iteration over the ids follows registration order.
	 */
	private static final Map<NamespaceID, BucketState> STATE_REGISTRY = new LinkedHashMap<>();

	public static final NamespaceID STATE_EMPTY = new NamespaceID("minecraft", "empty");
	public static final NamespaceID STATE_WATER = new NamespaceID("minecraft", "water");
	public static final NamespaceID STATE_LAVA  = new NamespaceID("minecraft", "lava");
	public static final NamespaceID STATE_MILK  = new NamespaceID("minecraft", "milk");
	public static final NamespaceID STATE_ICECREAM = new NamespaceID("minecraft", "icecream");

	static {
		// The empty state must be registered, because getBucketState falls back to it for null or
		// unknown ids.
		registerState(STATE_EMPTY, new BucketState("empty", null, false));
		registerState(STATE_WATER, new BucketState("water", Blocks.FLUID_WATER_FLOWING, true));
		registerState(STATE_LAVA,  new BucketState("lava",  Blocks.FLUID_LAVA_FLOWING, true));
		registerState(STATE_MILK, new BucketState("milk", 0, 0));
		registerState(STATE_ICECREAM, new BucketState("icecream", 15, 4));
	}

	/**
	 * Fails on a duplicate id instead of overwriting it, so a state registered here cannot be
	 * replaced later; returns the id for use as a constant.
	 */
	public static NamespaceID registerState(NamespaceID id, BucketState state) {
		if (STATE_REGISTRY.containsKey(id)) {
			throw new IllegalArgumentException("Bucket state '" + id + "' is already registered!");
		}

		STATE_REGISTRY.put(id, state);
		return id;
	}

	/**
	 * Null or unregistered ids resolve to the empty state, so callers never receive null.
	 */
	public static BucketState getBucketState(NamespaceID id) {
		if (id == null || !STATE_REGISTRY.containsKey(id)) {
			return STATE_REGISTRY.get(STATE_EMPTY);
		}
		return STATE_REGISTRY.get(id);
	}

	public static String getStateName(NamespaceID id) {
		return id.value();
	}

	/**
	 * Returns the registry's live key set, not a copy.
	 */
	public static Set<NamespaceID> getRegisteredStateIds() {
		return STATE_REGISTRY.keySet();
	}

	/**
	 * True only for states with a fluid block, here water and lava; unknown ids resolve to empty
	 * and give false.
	 */
	public static boolean isFluid(NamespaceID id) {
		return getBucketState(id).fluidBlock() != null;
	}

	public static boolean isEdible(NamespaceID id) {
		return getBucketState(id).isEdible();
	}

	public static int getMaxStates() {
		return STATE_REGISTRY.size();
	}

	@Override
	public int getHealAmount(ItemStack stack) {
		// Heal values come from the stack's current state, so the same item heals differently as
		// its contents change.
		return getBucketState(getState(stack)).healAmount();
	}

	@Override
	public int getTicksPerHeal(ItemStack stack) {
		return getBucketState(getState(stack)).ticksPerHeal();
	}

	@Nullable
	private NamespaceID getFluidStateAt(World world, TilePosc tilePos) {
		if (world.getBlockMaterial(tilePos) == Materials.WATER) return STATE_WATER;
		if (world.getBlockMaterial(tilePos) == Materials.LAVA) return STATE_LAVA;
		return null;
	}

	/**
	 * Upper bound on charges that a refill scoop may reach, both by hand and from an activator.
	 */
	public final int maxCharges;

	public ItemBucket(@NotNull String name, @NotNull String namespaceId, int id, int maxCharges) {
		super(name, namespaceId, id, 0, 0, false, 64);
		this.maxCharges = maxCharges;
		this.maxStackSize = 64;
	}

	@Override
	@NotNull
	public String getLanguageKey(@NotNull ItemStack itemStack) {
		NamespaceID state = getState(itemStack);
		if (STATE_EMPTY.equals(state)) return super.getKey();
		// The state's value has its underscores removed and is appended to the base key, so the
		// water state gives key + ".water"; the empty state keeps the bare key.
		return super.getKey() + "." + getStateName(state).replace("_", "");
	}

	@Override
	public ItemStack onUse(@NotNull ItemStack itemStack, @NotNull World world, @NotNull Player player) {
		NamespaceID currentStateId = getState(itemStack);
		BucketState currentState = getBucketState(currentStateId);
		// Edible, non-placeable states such as milk and ice cream skip ray-casting entirely and
		// are eaten.
		if (currentState.isEdible() && !currentState.canPlace()) {
			return handleAirClick(itemStack, world, player);
		}
		double reachDistance = player.getGamemode().getBlockReachDistance();
		// Two casts differ only in their third argument (true here, false below): this first one
		// decides scooping, the second decides where to place.
		HitResult hitResultFluid = player.rayCast(reachDistance, 1.0f, true, false, false);
		HitResult hitResultNoFluid = player.rayCast(reachDistance, 1.0f, false, false, false);
		if (hitResultFluid == null) {
			return handleAirClick(itemStack, world, player);
		}
		else if (hitResultFluid instanceof HitResult.Entity) {
			return handleEntityClick(itemStack, world, player);
		}
		else if (hitResultFluid instanceof HitResult.Tile hitTileFluid) {
			TilePosc tilePos = hitTileFluid.tilePos;
			// Block data 0 marks a source block; flowing fluid is not scooped.
			boolean isSourceBlock = world.getBlockData(tilePos) == 0;

			if (isSourceBlock) {
				NamespaceID targetStateId = getFluidStateAt(world, tilePos);
				boolean isEmptyScoop = STATE_EMPTY.equals(currentStateId);
				// A refill needs the bucket to already hold the same fluid and to have fewer than
				// maxCharges charges; a bucket full of water aimed at water goes on to placement
				// instead.
				boolean isRefillScoop = currentStateId.equals(targetStateId) && getCharges(itemStack) < maxCharges;
				if (targetStateId != null && (isEmptyScoop || isRefillScoop)) {
					return tryPickupFluid(itemStack, world, player, tilePos, targetStateId);
				}
			}

			// Placement uses the second cast's hit, so a fluid surface in front of the player does
			// not become the target.
			if (currentState.canPlace() && hitResultNoFluid instanceof HitResult.Tile hitTileNoFluid) {
				return tryPlaceFluid(itemStack, world, player, hitTileNoFluid);
			}
		}

		return handleAirClick(itemStack, world, player);
	}

	/**
	 * Callers have already checked that the fluid matches and the bucket has room; this method
	 * removes the source block and then adds one charge.
	 */
	protected ItemStack tryPickupFluid(ItemStack itemStack, World world, Player player, TilePosc tilePos, NamespaceID targetState) {
		if (!world.canMineBlock(player, tilePos)) {
			return itemStack;
		}

		world.setBlockTypeNotify(tilePos, Blocks.AIR);

		player.swingItem();

		world.playSoundEffect(player, SoundCategory.WORLD_SOUNDS, tilePos.x() + 0.5f, tilePos.y() + 0.5f, tilePos.z() + 0.5f, "item.pickup", 2.2F, 0.5F);

		// A stack of several buckets is always empty, since filled buckets stack to one, so one
		// bucket is split off rather than the whole stack being filled.
		if (itemStack.stackSize > 1) {
			return splitBucket(itemStack, player, targetState, world);
		}

		NamespaceID currentState = getState(itemStack);
		// Example: an empty single bucket becomes water with 1 charge; a water bucket with 2
		// charges becomes 3.
		if (STATE_EMPTY.equals(currentState)) {
			setState(itemStack, targetState);
			setCharges(itemStack, 1);
		} else {
			setCharges(itemStack, getCharges(itemStack) + 1);
		}

		return itemStack;
	}

	protected ItemStack tryPlaceFluid(ItemStack itemStack, World world, Player player, HitResult.Tile hitTile) {
		TilePos rayCastPos = new TilePos(hitTile.tilePos);

		if (!world.canMineBlock(player, rayCastPos)) {
			return itemStack;
		}

		Block<?> blockAtPos = world.getBlockType(rayCastPos);

		// When the hit block cannot be replaced, the fluid goes into the neighbouring cell on the
		// hit side instead.
		if (!blockAtPos.hasTag(BlockTags.PLACE_OVERWRITES) && !blockAtPos.hasTag(BlockTags.BROKEN_BY_FLUIDS)) { // non-replaceable block
			Side side = hitTile.side;
			rayCastPos.x += side.getOffsetX();
			rayCastPos.y += side.getOffsetY();
			rayCastPos.z += side.getOffsetZ();
		}

		// Stops when the shifted position falls outside the world's vertical range, for example
		// when clicking the top face of a block at the height limit.
		if (rayCastPos.y < 0 || rayCastPos.y >= world.getHeightBlocks()) {
			return itemStack;
		}

		// Fluid is placed only into air or a non-solid material; a solid block at the target
		// leaves the bucket unchanged.
		if (world.isAirBlock(rayCastPos) || !world.getBlockMaterial(rayCastPos).isSolid()) {
			NamespaceID stateId = getState(itemStack);
			BucketState bucketState = getBucketState(stateId);

			if (bucketState.fluidBlock() != null) {
				if (STATE_LAVA.equals(stateId)) {
					BlockLogicFluid.fizz(world, rayCastPos);
					world.playSoundEffect(player, SoundCategory.WORLD_SOUNDS,
						rayCastPos.x + 0.5F, rayCastPos.y + 0.5F, rayCastPos.z + 0.5F,
						"liquid.lavapop", 1.0F, 1.0F);
				}
				if (STATE_WATER.equals(stateId)) {
					world.playSoundEffect(player, SoundCategory.WORLD_SOUNDS,
						rayCastPos.x + 0.5F, rayCastPos.y + 0.5F, rayCastPos.z + 0.5F,
						"liquid.splash", 0.65F, 1.0F);
				}

				// The replaced block and its data are read before the overwrite so that it can
				// still drop its items afterwards.
				Block<?> replacedBlock = world.getBlockType(rayCastPos);
				int replacedData = world.getBlockData(rayCastPos);

				world.setBlockTypeNotify(rayCastPos, bucketState.fluidBlock());

				replacedBlock.dropWithCause(world, EnumDropCause.WORLD, rayCastPos, replacedData, null, null);

				player.swingItem();

				// Charges are only used up in gamemodes with block consumption; otherwise the
				// bucket stays full.
				if (player.getGamemode().hasBlockConsumption()) {
					setCharges(itemStack, getCharges(itemStack) - 1);
					// Example: 1 charge becomes 0 and the bucket turns empty; 3 charges become 2
					// and keep the state.
					if (getCharges(itemStack) == 0) {
						setState(itemStack, STATE_EMPTY);
					}
				}
			}
		}
		return itemStack;
	}

	/**
	 * Non-edible states, including empty, water and lava, do nothing when clicked on air.
	 */
	protected ItemStack handleAirClick(ItemStack itemStack, World world, Player player) {
		NamespaceID state = getState(itemStack);
		if (isEdible(state)) {
			return handleEdibleConsumption(itemStack, world, player);
		}
		return itemStack;
	}

	/**
	 * Clicking an entity currently behaves like clicking air.
	 */
	protected ItemStack handleEntityClick(ItemStack itemStack, World world, Player player) {
		return handleAirClick(itemStack, world, player);
	}

	protected ItemStack handleEdibleConsumption(@NotNull ItemStack itemStack, @NotNull World world, @NotNull Player player) {
		NamespaceID state = getState(itemStack);
		BucketState bucketState = getBucketState(state);
		// Food is eaten only while the player is below full health, but milk can be drunk at any
		// health.
		if (player.getHealth() < player.getMaxHealth() || STATE_MILK.equals(state)) {
			player.eatFood(itemStack);
			// A slow heal rate gets the longer bite sound: ice cream, with 4 ticks per heal, plays
			// "random.bite".
			String sound = bucketState.ticksPerHeal() >= 10 ? "random.bite_extended" : "random.bite";
			world.playSoundAtEntity(player, player, sound, 0.5F + (itemRand.nextFloat() - itemRand.nextFloat()) * 0.1f, 1.1f + (itemRand.nextFloat() - itemRand.nextFloat()) * 0.1f);
			// A single bucket is replaced by its container form, which has one charge less or is
			// empty, and that stack is returned as the held stack.
			if (itemStack.stackSize == 1) return this.getContainerItemStack(itemStack);
			itemStack.stackSize -= 1;
			// From a larger stack, one bucket is taken and its container form goes into the
			// player's inventory.
			ItemStack container = this.getContainerItemStack(itemStack);
			player.inventory.insertItem(container, true);
		}
		return itemStack;
	}

	/**
	 * Static fill entry for callers outside this class. It uses the same rules as a scoop, but for
	 * items that are not ItemBucket the charge limit falls back to 1, and a request whose state
	 * does not match, or that finds the bucket full, does nothing.
	 */
	public static void useBucket(ItemStack itemStack, Player player, World world, NamespaceID targetState) {
		boolean isStacked = itemStack.stackSize > 1;
		NamespaceID currentState = getState(itemStack);

		int limit = itemStack.getItem() instanceof ItemBucket bucket ? bucket.maxCharges : 1;
		if (STATE_EMPTY.equals(currentState) ||
			(currentState.equals(targetState) && ItemBucket.getCharges(itemStack) < limit)) {
			if (!isStacked) {
				if (STATE_EMPTY.equals(currentState)) {
					ItemBucket.setState(itemStack, targetState);
				}

				ItemBucket.setCharges(itemStack, ItemBucket.getCharges(itemStack) + 1);
			} else {
				ItemBucket.splitBucket(itemStack, player, targetState, world);
			}
		}
	}

	/**
	 * Takes one bucket off the stack and inserts a new single bucket with the given state and 1
	 * charge; any count left after insertion is dropped at the player's block coordinates.
	 */
	protected static ItemStack splitBucket(@NotNull ItemStack itemStack, @NotNull Player player, NamespaceID state, @NotNull World world) {
		itemStack.stackSize--;

		ItemStack splitItemStack = new ItemStack(itemStack.getItem(), 1);

		ItemBucket.setState(splitItemStack, state);
		ItemBucket.setCharges(splitItemStack, 1);

		player.inventory.insertItem(splitItemStack, true);

		if (splitItemStack.stackSize > 0) {
			world.dropItem((int) player.x, (int) player.y, (int) player.z, splitItemStack);
		}

		return itemStack;
	}

	public static int getCharges(@NotNull ItemStack stack) {
		CompoundTag tag = stack.getData();
		// Missing charges read as 0, which is also the count recipe inputs carry.
		return tag.getIntegerOrDefault("Charges", 0);
	}

	public static void setCharges(@NotNull ItemStack stack, int charges) {
		CompoundTag tag = stack.getData();
		// Zero or negative charges also remove the state, so running out of charges always leaves
		// an empty bucket.
		if (charges <= 0) {
			tag.getValue().remove("State");
			tag.getValue().remove("Charges");
		} else {
			tag.putInt("Charges", charges);
		}
	}

	public static NamespaceID getState(@NotNull ItemStack stack) {
		CompoundTag tag = stack.getData();
		if (tag.containsKey("State")) {
			String stateStr = tag.getString("State");

			// Strings without a namespace separator, or ones that fail to parse, are treated as
			// empty.
			if (stateStr.contains(":")) {
				try { return new NamespaceID(stateStr); }
				catch (HardIllegalArgumentException ignored) { }
			}
		}
		return STATE_EMPTY;
	}

	public static void setState(@NotNull ItemStack stack, NamespaceID state) {
		CompoundTag tag = stack.getData();
		// Clearing to empty also removes charges, so an empty bucket never keeps a leftover count.
		if (state != null && !STATE_EMPTY.equals(state)) {
			tag.putString("State", state.toString());
		} else {
			tag.getValue().remove("State");
			tag.getValue().remove("Charges");
		}
	}

	@Override
	public int getItemStackLimit(@Nullable ItemStack itemStack) {
		if (itemStack != null) {
			NamespaceID state = getState(itemStack);
			// Empty buckets stack to 64, while any filled state limits the stack to one.
			return STATE_EMPTY.equals(state) ? 64 : 1;
		}
		return 64;
	}

	@Override
	public boolean hasContainerItem(ItemStack stack) {
		return true;
	}

	@Override
	public ItemStack getContainerItemStack(ItemStack stack) {
		// Works on a one-item copy, so the caller's stack and its count are not changed.
		ItemStack leftover = stack.copy();
		leftover.stackSize = 1;
		int currentCharges = getCharges(leftover);

		// Example: 3 charges leave 2; 1 charge, or 0 as on a recipe input, leaves an empty bucket.
		if (currentCharges > 1) {
			setCharges(leftover, currentCharges - 1);
		} else {
			setState(leftover, ItemBucket.STATE_EMPTY);
		}

		return leftover;
	}

	public static ItemStack createItemStack(Item type, NamespaceID state, int charges) {
		ItemStack stack = new ItemStack(type);
		setState(stack, state);
		// Because setCharges clears the state when charges is 0 or less, a call with 0 charges
		// produces an empty bucket.
		setCharges(stack, charges);
		return stack;
	}

	public static ItemStack createRecipeInput(Item type, NamespaceID state) {
		// Sets only the state, leaving charges at their default of 0.
		ItemStack stack = new ItemStack(type);
		setState(stack, state);
		return stack;
	}

	@Override
	public void onUseByActivator(@NotNull ItemStack selfStack, @NotNull World world, @NotNull TileEntityActivator activator, @NotNull Random random, @NotNull TilePosc blockPos, @NotNull Direction direction, double offX, double offY, double offZ) {
		NamespaceID currentStateId = getState(selfStack);
		BucketState currentState = getBucketState(currentStateId);

		// Every check looks at the single block in front of the activator in its facing direction.
		TilePos posAhead = blockPos.add(direction, new TilePos());
		Block<?> blockAhead = world.getBlockType(posAhead);

		boolean isEmptyScoop = STATE_EMPTY.equals(currentStateId);
		boolean isMilkScoop = STATE_MILK.equals(currentStateId) && getCharges(selfStack) < maxCharges;

		// Milking comes first: the one-block box ahead is searched for cows, and no block changes.
		if (isEmptyScoop || isMilkScoop) {
			AABBd cowArea = new AABBd(
				posAhead.x, posAhead.y, posAhead.z,
				posAhead.x + 1, posAhead.y + 1, posAhead.z + 1);
			List<MobCow> cows = world.getEntitiesWithinAABB(MobCow.class, cowArea);

			if (!cows.isEmpty()) {
				// With several buckets in the slot, a filled one must have a slot to go to before
				// anything is taken.
				if (selfStack.stackSize > 1 && !canActivatorAccept(activator, selfStack.getItem(), STATE_MILK)) {
					return;
				}

				world.playSoundEffect(null, SoundCategory.WORLD_SOUNDS, posAhead.x + 0.5f, posAhead.y + 0.5f, posAhead.z + 0.5f, "item.pickup", 2.2F, 0.5F);

				handleActivatorFill(selfStack, STATE_MILK, activator);
				return;
			}
		}

		boolean isSourceBlock = world.getBlockData(posAhead) == 0;
		if (isSourceBlock) {
			NamespaceID targetStateId = getFluidStateAt(world, posAhead);
			boolean isRefillScoop = currentStateId.equals(targetStateId) && getCharges(selfStack) < maxCharges;
			if (targetStateId != null && (isEmptyScoop || isRefillScoop)) {
				if (selfStack.stackSize > 1 && !canActivatorAccept(activator, selfStack.getItem(), targetStateId)) {
					return;
				}

				world.setBlockTypeNotify(posAhead, Blocks.AIR);
				world.playSoundEffect(null, SoundCategory.WORLD_SOUNDS, posAhead.x + 0.5f, posAhead.y + 0.5f, posAhead.z + 0.5f, "item.pickup", 2.2F, 0.5F);

				handleActivatorFill(selfStack, targetStateId, activator);
				return;
			}
		}

		// Unlike a player, the activator places only into a replaceable block ahead and never
		// shifts to a neighbour; the charge is used up whatever the gamemode.
		if (currentState.canPlace() && currentState.fluidBlock() != null) {
			if (blockAhead.hasTag(BlockTags.PLACE_OVERWRITES) || blockAhead.hasTag(BlockTags.BROKEN_BY_FLUIDS)) {
				if (STATE_LAVA.equals(currentStateId)) {
					BlockLogicFluid.fizz(world, posAhead);
					world.playSoundEffect(null, SoundCategory.WORLD_SOUNDS,
						posAhead.x + 0.5F, posAhead.y + 0.5F, posAhead.z + 0.5F,
						"liquid.lavapop", 1.0F, 1.0F);
				} else if (STATE_WATER.equals(currentStateId)) {
					world.playSoundEffect(null, SoundCategory.WORLD_SOUNDS,
						posAhead.x + 0.5F, posAhead.y + 0.5F, posAhead.z + 0.5F,
						"liquid.splash", 0.65F, 1.0F);
				}

				// The replaced data is read before the fluid overwrites it, so that blockAhead can
				// drop its items correctly.
				int replacedData = world.getBlockData(posAhead);
				world.setBlockTypeNotify(posAhead, currentState.fluidBlock());
				blockAhead.dropWithCause(world, EnumDropCause.WORLD, posAhead, replacedData, null, null);

				setCharges(selfStack, getCharges(selfStack) - 1);
				if (getCharges(selfStack) == 0) {
					setState(selfStack, STATE_EMPTY);
				}
			}
		}
	}

	private void handleActivatorFill(ItemStack selfStack, NamespaceID targetStateId, TileEntityActivator activator) {
		NamespaceID currentStateId = getState(selfStack);
		// A stack of several empty buckets gives up one bucket, and the filled one goes into the
		// first unlocked free slot or a matching slot that is not full.
		if (selfStack.stackSize > 1) {
			selfStack.stackSize--;

			ItemStack filledBucket = new ItemStack(selfStack.getItem(), 1);
			setState(filledBucket, targetStateId);
			setCharges(filledBucket, 1);

			for (int i = 0; i < activator.getContainerSize(); i++) {
				if (!activator.locked(i)) {
					ItemStack slotStack = activator.getItem(i);
					if (slotStack == null) {
						activator.setItem(i, filledBucket);
						return;
					} else if (slotStack.itemID == filledBucket.itemID &&
						getState(slotStack).equals(getState(filledBucket)) &&
						slotStack.stackSize < slotStack.getMaxStackSize()) {
						slotStack.stackSize++;
						return;
					}
				}
			}
		} else {
			if (STATE_EMPTY.equals(currentStateId)) {
				setState(selfStack, targetStateId);
				setCharges(selfStack, 1);
			} else {
				setCharges(selfStack, getCharges(selfStack) + 1);
			}
		}
	}

	/**
	 * Applies the same slot test that handleActivatorFill uses, so a true result means the split
	 * bucket will find a place.
	 */
	private boolean canActivatorAccept(TileEntityActivator activator, Item item, NamespaceID targetState) {
		for (int i = 0; i < activator.getContainerSize(); i++) {
			if (!activator.locked(i)) {
				ItemStack slotStack = activator.getItem(i);
				if (slotStack == null) {
					return true;
				} else if (slotStack.itemID == item.id &&
					getState(slotStack).equals(targetState) &&
					slotStack.stackSize < slotStack.getMaxStackSize()) {
					return true;
				}
			}
		}
		return false;
	}
}
