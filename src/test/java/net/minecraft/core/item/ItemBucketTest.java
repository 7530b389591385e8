/*
 * Checks bucket items end to end in a small world. It covers scooping and placing water and lava,
 * drinking milk and eating ice cream, and splitting stacks. It also covers filling from cows and
 * fluids through an activator, and the rules of the state and charge tags. Before each test the
 * game is started, stone is set at y 0 with still water on it at y 1, and the player stands in the
 * cell above the water, where their use is expected to act on that water. JUnit builds a fresh
 * instance per test, so the world and the player start clean each time.
 */
package net.minecraft.core.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Random;

import net.minecraft.TestGame;
import net.minecraft.core.block.Block;
import net.minecraft.core.block.Blocks;
import net.minecraft.core.block.entity.TileEntityActivator;
import net.minecraft.core.entity.animal.MobCow;
import net.minecraft.core.entity.player.Player;
import net.minecraft.core.player.gamemode.Gamemode;
import net.minecraft.core.util.collection.NamespaceID;
import net.minecraft.core.util.helper.Direction;
import net.minecraft.core.world.World;
import net.minecraft.core.world.pos.TilePos;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ItemBucketTest {
    private final World world = new World(16);
    private final Player player = new Player(world);
    /**
     * This is the cell buckets scoop from and place into. The above cell over it is where the
     * activator acts.
     */
    private final TilePos fluid = new TilePos(0, 1, 0);
    private final TilePos above = new TilePos(0, 2, 0);

    @BeforeEach
    void start() throws Exception {
        TestGame.start();
        world.setBlockTypeNotify(new TilePos(0, 0, 0), Blocks.STONE);
        world.setBlockTypeNotify(fluid, Blocks.FLUID_WATER_STILL);
        player.x = 0.5;
        player.y = 2.5;
        player.z = 0.5;
    }

    /**
     * Returns whatever onUse gives back, which may be the same stack changed in place.
     */
    private ItemStack use(ItemStack stack) {
        return stack.getItem().onUse(stack, world, player);
    }

    /**
     * Reads back through ItemBucket.getState and getCharges, so the tags are checked the way the
     * item code reads them.
     */
    private void assertBucket(NamespaceID state, int charges, ItemStack stack) {
        assertEquals(state, ItemBucket.getState(stack));
        assertEquals(charges, ItemBucket.getCharges(stack));
    }

    @Test
    void bucketsScoopAndPlaceFluids() {
        ItemStack iron = use(new ItemStack(Items.BUCKET_IRON));
        assertBucket(ItemBucket.STATE_WATER, 1, iron);
        // Scooping turns the cell to air. Using the full bucket again puts flowing, not still,
        // water there and leaves the bucket empty with 0 charges.
        assertSame(Blocks.AIR, world.getBlockType(fluid));
        assertEquals("item.bucket.iron.water", iron.getItem().getLanguageKey(iron));
        use(iron);
        assertBucket(ItemBucket.STATE_EMPTY, 0, iron);
        assertSame(Blocks.FLUID_WATER_FLOWING, world.getBlockType(fluid));

        // Builds a lava column from y 1 to y 3, and the player is moved above it to y 4.5.
        for (int y = 1; y <= 3; y++) world.setBlockTypeNotify(new TilePos(0, y, 0), Blocks.FLUID_LAVA_STILL);
        player.y = 4.5;
        ItemStack steel = new ItemStack(Items.BUCKET_STEEL);
        // The steel bucket gains one charge per scoop: 1, 2, then 3.
        for (int charges = 1; charges <= 3; charges++) assertBucket(ItemBucket.STATE_LAVA, charges, use(steel));
        // With 3 charges the next use places lava instead, dropping the bucket to 2 charges, and
        // the lava left at the fluid cell is flowing.
        use(steel);
        assertBucket(ItemBucket.STATE_LAVA, 2, steel);
        assertSame(Blocks.FLUID_LAVA_FLOWING, world.getBlockType(fluid));
        // The fizz is expected as the second-to-last sound, not the last.
        assertTrue(world.sounds.get(world.sounds.size() - 2).startsWith("random.fizz"));
    }

    @Test
    void scoopAndPlaceRules() {
        // A bucket holding another fluid places it instead of scooping.
        ItemStack lava = use(ItemBucket.createItemStack(Items.BUCKET_IRON, ItemBucket.STATE_LAVA, 1));
        assertBucket(ItemBucket.STATE_EMPTY, 0, lava);
        assertSame(Blocks.FLUID_LAVA_FLOWING, world.getBlockType(fluid));

        // Flowing fluid (data not 0) is not scooped.
        world.setBlockTypeAndData(fluid, Blocks.FLUID_WATER_FLOWING, 3);
        // Data 3 marks the water as flowing, so the empty bucket stays empty and the block is
        // untouched.
        assertBucket(ItemBucket.STATE_EMPTY, 0, use(new ItemStack(Items.BUCKET_IRON)));
        assertSame(Blocks.FLUID_WATER_FLOWING, world.getBlockType(fluid));

        // Without block consumption the bucket stays full; tall grass is placed into, not beside.
        player.gamemode = Gamemode.CREATIVE;
        world.setBlockTypeNotify(fluid, Blocks.TALLGRASS);
        ItemStack water = use(ItemBucket.createItemStack(Items.BUCKET_STEEL, ItemBucket.STATE_WATER, 3));
        assertBucket(ItemBucket.STATE_WATER, 3, water);
        assertSame(Blocks.FLUID_WATER_FLOWING, world.getBlockType(fluid));
        assertSame(Blocks.AIR, world.getBlockType(above));
    }

    @Test
    void stackSplitsAndFoodIsEaten() {
        // Scooping from a stack of 4 takes one bucket out. The filled bucket lands in main
        // inventory slot 0, and the stack keeps 3 empty ones.
        ItemStack stack = use(new ItemStack(Items.BUCKET_IRON, 4));
        assertEquals(3, stack.stackSize);
        assertBucket(ItemBucket.STATE_EMPTY, 0, stack);
        assertBucket(ItemBucket.STATE_WATER, 1, player.inventory.mainInventory[0]);

        // A milk bucket used by the player is emptied, leaving 0 charges.
        assertBucket(ItemBucket.STATE_EMPTY, 0, use(ItemBucket.createItemStack(Items.BUCKET_IRON, ItemBucket.STATE_MILK, 1)));
        ItemStack icecream = ItemBucket.createItemStack(Items.BUCKET_STEEL, ItemBucket.STATE_ICECREAM, 2);
        // With the player's health untouched, the ice cream is not eaten: the same stack comes
        // back with both charges.
        assertSame(icecream, use(icecream));
        assertBucket(ItemBucket.STATE_ICECREAM, 2, icecream);
        // At health 4 one charge is eaten and health reaches 19, a gain of 15.
        player.health = 4;
        assertBucket(ItemBucket.STATE_ICECREAM, 1, use(icecream));
        assertEquals(19, player.getHealth());
    }

    @Test
    void activatorMilksCowsFillsAndPlaces() {
        TileEntityActivator activator = new TileEntityActivator();
        MobCow cow = new MobCow(world);
        cow.x = 0.5;
        // The cow stands in the fluid cell, just below where the activator acts facing down.
        cow.y = 1;
        cow.z = 0.5;
        world.entities.add(cow);
        // An empty iron bucket in the activator milks the cow. The cow is removed right after, so
        // it plays no part in later steps.
        ItemStack milk = activate(new ItemStack(Items.BUCKET_IRON), activator);
        assertBucket(ItemBucket.STATE_MILK, 1, milk);
        world.entities.clear();

        // From a stack of 2 steel buckets, one is filled with water and moved to the activator's
        // slot 0, leaving 1 in the stack.
        ItemStack steel = activate(new ItemStack(Items.BUCKET_STEEL, 2), activator);
        assertEquals(1, steel.stackSize);
        assertBucket(ItemBucket.STATE_WATER, 1, activator.getItem(0));
        assertSame(Blocks.AIR, world.getBlockType(fluid));
        // Activating the filled bucket from slot 0 puts its water back as flowing water and
        // empties it.
        activate(activator.getItem(0), activator);
        assertBucket(ItemBucket.STATE_EMPTY, 0, activator.getItem(0));
        assertSame(Blocks.FLUID_WATER_FLOWING, world.getBlockType(fluid));

        // With every slot locked a stack of buckets takes nothing.
        activator.setItem(0, null);
        java.util.Arrays.fill(activator.lockedSlots, true);
        // The stack of 2 comes back whole and slot 0 stays empty.
        assertEquals(2, activate(new ItemStack(Items.BUCKET_STEEL, 2), activator).stackSize);
        assertNull(activator.getItem(0));
        assertSame(Blocks.FLUID_WATER_FLOWING, world.getBlockType(fluid));
    }

    private ItemStack activate(ItemStack stack, TileEntityActivator activator) {
        // Acts from the cell above the fluid, facing DOWN, with a new Random and zero offsets. The
        // stack is returned so changes made in place can be checked.
        stack.getItem().onUseByActivator(stack, world, activator, new Random(), above, Direction.DOWN, 0, 0, 0);
        return stack;
    }

    @Test
    void useBucketFillRules() {
        ItemStack steel = new ItemStack(Items.BUCKET_STEEL);
        // Four milk fills on an empty steel bucket stop at 3 charges.
        for (int i = 0; i < 4; i++) ItemBucket.useBucket(steel, player, world, ItemBucket.STATE_MILK);
        assertBucket(ItemBucket.STATE_MILK, 3, steel);
        // A different fluid is ignored while the bucket holds milk.
        ItemBucket.useBucket(steel, player, world, ItemBucket.STATE_WATER);
        assertBucket(ItemBucket.STATE_MILK, 3, steel);
        ItemStack irons = new ItemStack(Items.BUCKET_IRON, 3);
        // On a stack of 3 iron buckets, one is filled and moved to inventory slot 0, leaving 2
        // empty in the stack.
        ItemBucket.useBucket(irons, player, world, ItemBucket.STATE_MILK);
        assertEquals(2, irons.stackSize);
        assertBucket(ItemBucket.STATE_EMPTY, 0, irons);
        assertBucket(ItemBucket.STATE_MILK, 1, player.inventory.mainInventory[0]);
    }

    @Test
    void stateTagRules() {
        ItemStack stack = new ItemStack(Items.BUCKET_STEEL);
        // A bare "water" string under the State key is not read as the water state, so the bucket
        // still reads as empty with 0 charges.
        stack.getData().putString("State", "water");
        assertBucket(ItemBucket.STATE_EMPTY, 0, stack);
        ItemBucket.setState(stack, ItemBucket.STATE_LAVA);
        // A filled bucket stacks to 1.
        assertEquals(1, stack.getMaxStackSize());
        // Setting 0 charges turns the bucket back to empty, and its stack limit returns to 64.
        ItemBucket.setCharges(stack, 0);
        assertBucket(ItemBucket.STATE_EMPTY, 0, stack);
        assertEquals(64, stack.getMaxStackSize());
        // Registering a state id that already exists throws IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> ItemBucket.registerState(ItemBucket.STATE_MILK, new ItemBucket.BucketState("milk", 0, 0)));
        // An unregistered id still yields a state, and that state's fluid block is null.
        Block<?> none = ItemBucket.getBucketState(new NamespaceID("minecraft", "honey")).fluidBlock();
        assertNull(none);
    }
}
