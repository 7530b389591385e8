/*
 * Maps blocks to their models, kept as one shared instance like the colour dispatcher. Each model
 * class is created once for its block; blocks without one get the missing-model default. Model
 * data is read by "namespace:path" key from /assets/<namespace>/models/<path>.json through the
 * texture pack.
 */
package net.minecraft.client.render.block.model;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import net.minecraft.client.Minecraft;
import net.minecraft.client.render.block.model.generic.BlockModelGeneric;
import net.minecraft.client.render.block.model.generic.BlockModelGenericFenceThin;
import net.minecraft.client.render.block.model.generic.BlockModelGenericFlowerStackable;
import net.minecraft.client.render.block.model.generic.BlockModelGenericJar;
import net.minecraft.client.render.block.model.generic.BlockModelGenericLamp;
import net.minecraft.client.render.block.model.generic.BlockModelGenericLantern;
import net.minecraft.client.render.block.model.generic.BlockModelGenericLeaves;
import net.minecraft.client.render.block.model.generic.BlockModelGenericPebbles;
import net.minecraft.client.render.block.model.generic.BlockModelGenericPie;
import net.minecraft.client.render.block.model.generic.BlockModelGenericPlanksPainted;
import net.minecraft.client.util.dispatch.Dispatcher;
import net.minecraft.core.block.Block;
import net.minecraft.core.block.Blocks;

import org.jetbrains.annotations.NotNull;
import org.useless.dragonfly.data.block.BlockModelData;

/**
 * One instance serves every caller; getDispatch from Dispatcher hands back the model registered
 * for a block, or the missing model when none was added.
 */
public final class BlockModelDispatcher extends Dispatcher<Block<?>, BlockModelGeneric<?>> {
    /**
     * Created when the class is first used, and creating it reads model files through
     * Minecraft.getMinecraft(), so a client must exist before any lookup.
     */
    private static final BlockModelDispatcher instance = new BlockModelDispatcher();
    /**
     * Instance fields are set before the constructor body runs, so the missing model is loaded
     * first; if its file is absent, the IllegalArgumentException aborts class initialisation and
     * no dispatcher is made at all.
     */
    private final BlockModelGeneric<?> defaultModel = new BlockModelGeneric<>(Blocks.AIR, loadDataModel("minecraft:block/missing"));

    public static BlockModelDispatcher getInstance() {
        return instance;
    }

    private BlockModelDispatcher() {
        // Each leaves block gets its own model, keyed "minecraft:block/" followed by the block's
        // key.
        for (Block<?> leaves : new Block<?>[] {Blocks.LEAVES_OAK, Blocks.LEAVES_BIRCH, Blocks.LEAVES_CHERRY,
                Blocks.LEAVES_CHERRY_FLOWERING, Blocks.LEAVES_EUCALYPTUS, Blocks.LEAVES_CACAO, Blocks.LEAVES_PINE,
                Blocks.LEAVES_SHRUB, Blocks.LEAVES_THORN, Blocks.LEAVES_PALM}) {
            addDispatch(leaves, new BlockModelGenericLeaves<>(leaves, "minecraft:block/" + leaves.getKey()));
        }
        addDispatch(Blocks.FENCE_CHAINLINK, new BlockModelGenericFenceThin<>(Blocks.FENCE_CHAINLINK, "minecraft:block/fence_chainlink"));
        addDispatch(Blocks.FLOWER_STACKABLE, new BlockModelGenericFlowerStackable<>(Blocks.FLOWER_STACKABLE, "minecraft:block/flower_stack/"));
        addDispatch(Blocks.JAR, new BlockModelGenericJar<>(Blocks.JAR));
        // Two key patterns, the second for the _active look; the lamp model fills in the %s.
        addDispatch(Blocks.LAMP, new BlockModelGenericLamp<>(Blocks.LAMP, "minecraft:block/lamp/%s", "minecraft:block/lamp/%s_active"));
        // Both lantern pieces are read here, at construction, so a missing floor or hanging file
        // stops the dispatcher from being built.
        addDispatch(Blocks.LANTERN, new BlockModelGenericLantern<>(Blocks.LANTERN,
                loadDataModel("minecraft:block/lantern/floor"), loadDataModel("minecraft:block/lantern/hanging")));
        addDispatch(Blocks.PEBBLES, new BlockModelGenericPebbles<>(Blocks.PEBBLES));
        addDispatch(Blocks.PUMPKIN_PIE, new BlockModelGenericPie<>(Blocks.PUMPKIN_PIE));
        addDispatch(Blocks.PLANKS_PAINTED, new BlockModelGenericPlanksPainted<>(Blocks.PLANKS_PAINTED, loadDataModel("minecraft:block/planks/white")));
        addDispatch(Blocks.RUBYGLASS_CONDUIT, new BlockModelRubyglassConduit<>(Blocks.RUBYGLASS_CONDUIT));
    }

    /**
     * Throws IllegalArgumentException when no model data is stored under the key.
     */
    @NotNull
    public static BlockModelData loadDataModel(@NotNull String key) {
        // Every colon becomes "/models/": "minecraft:block/lantern/floor" gives
        // "/assets/minecraft/models/block/lantern/floor.json".
        String path = "/assets/" + key.replace(":", "/models/") + ".json";
        // A null resource is allowed in try-with-resources and is not closed, so the null check
        // below still runs; an opened stream is closed on every exit.
        try (InputStream stream = Minecraft.getMinecraft().texturePackList.getResourceAsStream(path)) {
            if (stream == null) {
                throw new IllegalArgumentException("No model data for '" + key + "' at " + path);
            }
            // The whole file is read and decoded as UTF-8, and the key travels with the text.
            return new BlockModelData(key, new String(stream.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            // Read failures are wrapped, so callers see IllegalArgumentException both for absent
            // and for unreadable data.
            throw new IllegalArgumentException("Cannot read model data for '" + key + "'", e);
        }
    }

    @Override
    protected BlockModelGeneric<?> getDefault() {
        // The same missing-model object, with Blocks.AIR as its block, is returned for each
        // unregistered block.
        return defaultModel;
    }
}
