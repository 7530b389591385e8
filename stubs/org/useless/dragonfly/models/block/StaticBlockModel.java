/*
 * Stand-in for the block-model library's renderer. It draws nothing: it records on the
 * tessellator which model key was drawn, where, with which rotations or tint, and reports that it
 * drew.
 */
package org.useless.dragonfly.models.block;

import net.minecraft.client.render.block.color.BlockColor;
import net.minecraft.client.render.tessellator.TessellatorGeneral;
import net.minecraft.client.render.texture.stitcher.IconCoordinate;
import net.minecraft.core.world.WorldSource;
import net.minecraft.core.world.pos.TilePosc;

public class StaticBlockModel {
    public final String key;

    public StaticBlockModel(String key) {
        this.key = key;
    }

    public boolean renderAttached(Object owner, TessellatorGeneral tessellator, WorldSource worldSource, TilePosc tilePos,
                                  int rotX, int rotY, int rotZ, double offX, double offY, double offZ,
                                  boolean lockTextures, boolean cullFaces, IconCoordinate overrideTexture) {
        tessellator.drawn.add(key + " at " + tilePos.x() + "," + tilePos.y() + "," + tilePos.z()
                + " rotation " + rotX + "," + rotY + "," + rotZ);
        return true;
    }

    public void renderStandalone(Object owner, TessellatorGeneral tessellator, double x, double y, double z,
                                 int metadata, byte lightIndex, BlockColor color) {
        tessellator.drawn.add(key + " tint " + String.format("#%06X", color.getFallbackColor(metadata, 0)));
    }
}
