/*
 * Example start, doing only the game's part: it sets up the stand-in client and world, loads
 * colours and conduit textures, and then asks the project's own classes for each block's colour
 * and model and runs the buckets through their uses.
 *
 * Arguments: [world file, default example/world.txt] [output folder, default target]
 * [texture pack folder, optional]. World file lines are "x y z block data" (block as named in
 * Blocks, e.g. leaves_oak) or "leaves FANCY|FAST|SMART" for the lines that follow; # starts a
 * comment. The buckets use the first still water and the first still lava of the file; a step
 * whose bucket slot is left empty is skipped.
 */
package net.minecraft.client.start;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

import javax.imageio.ImageIO;

import net.minecraft.client.Minecraft;
import net.minecraft.client.option.GameSettings;
import net.minecraft.client.option.enums.LeavesQuality;
import net.minecraft.client.render.block.color.BlockColor;
import net.minecraft.client.render.block.color.BlockColorDispatcher;
import net.minecraft.client.render.block.model.BlockModelDispatcher;
import net.minecraft.client.render.block.model.generic.BlockModelGeneric;
import net.minecraft.client.render.item.model.ItemModelBucket;
import net.minecraft.client.render.item.model.ItemModelBucketIron;
import net.minecraft.client.render.item.model.ItemModelBucketSteel;
import net.minecraft.client.render.tessellator.TessellatorGeneral;
import net.minecraft.client.render.texture.generator.TextureGeneratorRubyglassConduit;
import net.minecraft.client.render.texture.stitcher.TextureRegistry;
import net.minecraft.client.texturepack.TexturePackList;
import net.minecraft.client.util.helper.Colors;
import net.minecraft.core.block.Block;
import net.minecraft.core.block.Blocks;
import net.minecraft.core.block.entity.TileEntityActivator;
import net.minecraft.core.entity.animal.MobCow;
import net.minecraft.core.entity.player.Player;
import net.minecraft.core.item.Item;
import net.minecraft.core.item.ItemBucket;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.item.Items;
import net.minecraft.core.util.helper.Color;
import net.minecraft.core.util.helper.Direction;
import net.minecraft.core.world.World;
import net.minecraft.core.world.pos.TilePos;
import net.minecraft.core.world.pos.TilePosc;

public class Main {
    /**
     * The client is created first and not kept: palettes, colour maps and model data are later
     * read through Minecraft.getMinecraft(), using the optional texture pack folder given as the
     * third argument.
     */
    public static void main(String[] args) throws Exception {
        Path worldFile = Path.of(args.length > 0 ? args[0] : "example/world.txt");
        File out = new File(args.length > 1 ? args[1] : "target");
        new Minecraft(new TexturePackList(args.length > 2 ? Path.of(args[2]) : null));

        // Palettes must be in place before any colour is asked for, since the redstone wire colour
        // reads Colors.allRedstoneColors.
        loadTextures(out);

        World world = new World(64);
        List<String[]> lines = new ArrayList<>();
        for (String line : Files.readAllLines(worldFile)) {
            // The comment is cut off before splitting: "1 2 3 leaves_oak 0 # tree" gives five
            // parts, while a blank or comment-only line gives one empty part and is passed over
            // silently.
            String[] parts = line.replaceAll("#.*", "").trim().split("\\s+");
            // Coordinates and data are not checked here; a non-numeric one makes Integer.parseInt
            // throw and ends the run.
            if (parts.length == 5 && block(parts[3]) == null) {
                System.out.println("unknown block '" + parts[3] + "', line skipped: " + line);
            } else if (parts.length == 5) {
                world.setBlockTypeAndData(pos(parts), block(parts[3]), Integer.parseInt(parts[4]));
                // All blocks are placed in this first pass, so each description below already sees
                // every neighbour when it culls faces.
                lines.add(parts);
            } else if (parts.length == 2 && parts[0].equals("leaves")) {
                // Quality lines are kept in file order so they apply to the blocks listed after
                // them in the second pass.
                lines.add(parts);
            } else if (!parts[0].isEmpty()) {
                System.out.println("line skipped, expected 'x y z block data' or 'leaves QUALITY': " + line);
            }
        }
        // Colours are set up for this world only after it is filled.
        BlockColorDispatcher.getInstance().onWorldChanged(world);

        TilePosc water = null, lava = null;
        for (String[] parts : lines) {
            if (parts.length == 2) {
                // An unknown quality name makes valueOf throw IllegalArgumentException, ending the
                // run.
                GameSettings.LEAVES_QUALITY.value = LeavesQuality.valueOf(parts[1].toUpperCase(Locale.ROOT));
                System.out.println("leaves quality " + GameSettings.LEAVES_QUALITY.value);
                continue;
            }
            TilePos pos = pos(parts);
            // Only the first still water and the first still lava are kept; later ones are
            // described but not used by the buckets.
            water = water == null && block(parts[3]) == Blocks.FLUID_WATER_STILL ? pos : water;
            lava = lava == null && block(parts[3]) == Blocks.FLUID_LAVA_STILL ? pos : lava;
            describe(world, pos);
        }
        if (water != null && lava != null) {
            useBuckets(world, water, lava);
        } else {
            System.out.println("buckets skipped: the world needs a fluid_water_still and a fluid_lava_still");
        }
    }

    private static Block<?> block(String name) {
        try {
            // The name is upper-cased into a field of Blocks, so "leaves_oak" finds LEAVES_OAK; a
            // missing field gives null, which the caller reports.
            return (Block<?>) Blocks.class.getField(name.toUpperCase(Locale.ROOT)).get(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    private static TilePos pos(String[] parts) {
        return new TilePos(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
    }

    private static String hex(int rgb) {
        // The mask drops the alpha byte that getRGB adds, so 0xFF336699 prints as "#336699".
        return String.format("#%06X", rgb & 0xFFFFFF);
    }

    /**
     * The game's texture loading: palettes, then every conduit texture into the registry; the
     * palette strips and the conduit textures are also written as PNG files.
     */
    private static void loadTextures(File out) throws Exception {
        // Without palette files the run still goes on, with white palettes in their place.
        try {
            Colors.loadColors();
        } catch (RuntimeException e) {
            System.out.println("palettes not loaded (" + e.getMessage() + "), using white");
            Colors.loadDummyColors();
        }
        // The TreeMap sorts by name, so the strips are written and printed as chat, conduit, flag,
        // lamps, planks, portal, redstone, signs.
        Map<String, Color[]> palettes = new TreeMap<>(Map.of("chat", Colors.allChatColors, "planks", Colors.allPlankColors,
                "signs", Colors.allSignColors, "lamps", Colors.allLampColors, "flag", Colors.allFlagColors,
                "redstone", Colors.allRedstoneColors, "conduit", Colors.allConduitColors, "portal", Colors.allPortalColors));
        new File(out, "palettes").mkdirs();
        new File(out, "conduit").mkdirs();
        for (Map.Entry<String, Color[]> palette : palettes.entrySet()) {
            BufferedImage strip = Colors.createColorImage(palette.getValue(), 4);
            ImageIO.write(strip, "png", new File(out, "palettes/" + palette.getKey() + ".png"));
            // The first and last pixel of each strip show its two ends.
            System.out.println("palette " + palette.getKey() + ": " + palette.getValue().length + " colours, first "
                    + hex(strip.getRGB(0, 0)) + ", last " + hex(strip.getRGB(strip.getWidth() - 1, 0)));
        }
        // Four shapes, eleven power levels and two layers give 88 textures.
        for (String shape : new String[] {"core", "cap", "straight", "corner"}) {
            for (int power = 0; power <= 10; power++) {
                for (String layer : new String[] {"base", "emissive"}) {
                    String name = shape + "_" + power + "_" + layer;
                    BufferedImage image = TextureGeneratorRubyglassConduit.generateConduitTexture(shape, power, layer);
                    // Each image is set on the registry entry for its key, for example
                    // "minecraft:block/rubyglass/conduit/corner_7_emissive".
                    TextureRegistry.getTexture("minecraft:block/rubyglass/conduit/" + name).image = image;
                    ImageIO.write(image, "png", new File(out, "conduit/" + name + ".png"));
                }
            }
        }
        System.out.println("conduit textures: 4 shapes x power 0..10 x base/emissive written to " + new File(out, "conduit"));
    }

    private static void describe(World world, TilePos pos) {
        Block<?> block = world.getBlockType(pos);
        int data = world.getBlockData(pos);
        BlockColor color = BlockColorDispatcher.getInstance().getDispatch(block);
        BlockModelGeneric<?> model = BlockModelDispatcher.getInstance().getDispatch(block);
        List<Direction> culled = new ArrayList<>();
        // Directions are tested in Direction.values() order, and only those whose face would be
        // hidden are listed.
        for (Direction direction : Direction.values()) {
            if (model.cullSide(world, pos, direction)) culled.add(direction);
        }
        // Separate tessellators keep the in-world drawing, with faces culled, apart from the
        // standalone one at light index 15.
        TessellatorGeneral attached = new TessellatorGeneral(), standalone = new TessellatorGeneral();
        model.renderAttached(attached, world, pos, true, null);
        model.renderStandalone(standalone, data, (byte) 15);
        // Both colours use tint index 0; the model is printed twice, once chosen from the data and
        // once from the position, so any difference shows.
        System.out.println(block + " at " + pos.x + "," + pos.y + "," + pos.z + " data " + data
                + "\n  colour " + color.getClass().getSimpleName() + " world " + hex(color.getWorldColor(world, pos, 0))
                + " fallback " + hex(color.getFallbackColor(data, 0))
                + "\n  model " + model.getClass().getSimpleName() + " from data " + model.getModelFromData(data).key
                + ", at position " + model.getModel(world, pos).key + ", culled " + culled
                + "\n  drawn " + attached.drawn + "\n  standalone " + standalone.drawn);
    }

    /**
     * An immutable map of the two bucket models; report looks up every stack's model here, so only
     * these two items may be reported.
     */
    private static final Map<Item, ItemModelBucket> itemModels = Map.of(
            Items.BUCKET_IRON, new ItemModelBucketIron(Items.BUCKET_IRON, "minecraft"),
            Items.BUCKET_STEEL, new ItemModelBucketSteel(Items.BUCKET_STEEL, "minecraft"));

    private static void report(String action, ItemStack stack, World world, TilePosc at) {
        // A use can leave no stack; that case is printed and nothing is looked up.
        if (stack == null) {
            System.out.println(action + "\n  -> the slot is empty, step skipped");
            return;
        }
        System.out.println(action + "\n  -> " + stack.stackSize + " x " + stack.getItem().getLanguageKey(stack)
                + " state " + ItemBucket.getState(stack) + " charges " + ItemBucket.getCharges(stack)
                + " icon " + itemModels.get(stack.getItem()).getIcon(stack)
                + "; block at " + at.x() + "," + at.y() + "," + at.z() + " is " + world.getBlockType(at)
                + "; sounds " + world.sounds);
        // Sounds are cleared after each report, so each step lists only the sounds it made.
        world.sounds.clear();
    }

    private static ItemStack use(String action, ItemStack stack, World world, Player player, TilePosc below) {
        // The player stands centred over the target block, one and a half blocks above its base.
        player.x = below.x() + 0.5;
        player.y = below.y() + 1.5;
        player.z = below.z() + 0.5;
        // The item's onUse may hand back another stack; that one is reported and returned so the
        // next step goes on with what the player now holds.
        ItemStack held = stack.getItem().onUse(stack, world, player);
        report(action, held, world, below);
        return held;
    }

    private static void useBuckets(World world, TilePosc water, TilePosc lava) {
        Player player = new Player(world);
        // The returned stack is the filled bucket, which the next step uses on the same water
        // block.
        ItemStack iron = use("player looks down at water with an empty iron bucket", new ItemStack(Items.BUCKET_IRON), world, player, water);
        use("player uses the water-filled iron bucket on the block below", iron, world, player, water);

        // The activator is given the tile above the water and Direction.DOWN, so it acts on the
        // water tile where the cow stands.
        TileEntityActivator activator = new TileEntityActivator();
        TilePos above = new TilePos(water.x(), water.y() + 1, water.z());
        MobCow cow = new MobCow(world);
        cow.x = water.x() + 0.5;
        cow.y = water.y();
        cow.z = water.z() + 0.5;
        // The cow is added to the world's entities for the milking step and removed again so later
        // steps see no cow.
        world.entities.add(cow);
        ItemStack milking = new ItemStack(Items.BUCKET_IRON);
        milking.getItem().onUseByActivator(milking, world, activator, new Random(), above, Direction.DOWN, 0, 0, 0);
        report("activator facing a cow in the water with an empty iron bucket", milking, world, water);
        world.entities.remove(cow);
        // Two steel buckets in one stack; slot 0 of the activator is read afterwards for the
        // bucket split off and filled.
        ItemStack steels = new ItemStack(Items.BUCKET_STEEL, 2);
        steels.getItem().onUseByActivator(steels, world, activator, new Random(), above, Direction.DOWN, 0, 0, 0);
        report("activator facing the water with 2 empty steel buckets", steels, world, water);
        ItemStack filled = activator.getItem(0);
        report("  split-off bucket in activator slot 0", filled, world, water);
        // The split-off bucket is emptied only when one was made.
        if (filled != null) {
            filled.getItem().onUseByActivator(filled, world, activator, new Random(), above, Direction.DOWN, 0, 0, 0);
            report("activator empties that bucket ahead", filled, world, water);
        }

        ItemStack steel = new ItemStack(Items.BUCKET_STEEL);
        // Four uses against the lava, one more than a steel bucket's three charges.
        for (int i = 1; i <= 4; i++) {
            steel = use("player looks down the lava column with the steel bucket, use " + i, steel, world, player, lava);
        }
        use("player aims the steel bucket holding lava at water: not scooped, lava placed", steel, world, player, water);

        use("player with a stack of 4 empty iron buckets scoops the source there", new ItemStack(Items.BUCKET_IRON, 4), world, player, water);
        report("  inventory slot 0", player.inventory.mainInventory[0], world, water);

        use("player at full health drinks milk", ItemBucket.createItemStack(Items.BUCKET_IRON, ItemBucket.STATE_MILK, 1), world, player, water);
        // Health is lowered first so the effect of the ice cream shows in the printed health.
        player.health = 10;
        use("player at health 10 eats ice cream", ItemBucket.createItemStack(Items.BUCKET_STEEL, ItemBucket.STATE_ICECREAM, 2), world, player, water);
        System.out.println("  health now " + player.getHealth());

        ItemStack pail = new ItemStack(Items.BUCKET_STEEL);
        // Four milkings, again one more than the steel bucket's three charges.
        for (int i = 1; i <= 4; i++) {
            ItemBucket.useBucket(pail, player, world, ItemBucket.STATE_MILK);
            report("player milks the cow with the steel bucket, milking " + i, pail, world, water);
        }
        ItemBucket.useBucket(pail, player, world, ItemBucket.STATE_WATER);
        report("the game asks the bucket of milk for water: left as it is", pail, world, water);
        ItemStack irons = new ItemStack(Items.BUCKET_IRON, 3);
        // useBucket runs on a stack of three empty iron buckets; the report shows what stays in
        // the original stack.
        ItemBucket.useBucket(irons, player, world, ItemBucket.STATE_MILK);
        report("player milks the cow with a stack of 3 empty iron buckets: one milk bucket split off", irons, world, water);
    }
}
