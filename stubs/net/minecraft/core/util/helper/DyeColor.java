/*
 * Stand-in for the game's sixteen dye colours, in block meta order.
 */
package net.minecraft.core.util.helper;

import java.util.Locale;

public enum DyeColor {
    WHITE, ORANGE, MAGENTA, LIGHT_BLUE, YELLOW, LIME, PINK, GRAY,
    LIGHT_GRAY, CYAN, PURPLE, BLUE, BROWN, GREEN, RED, BLACK;

    public final String colorID = name().toLowerCase(Locale.ROOT);
    public final int blockMeta = ordinal();

    public static DyeColor[] blockOrderedColors() {
        return values();
    }
}
