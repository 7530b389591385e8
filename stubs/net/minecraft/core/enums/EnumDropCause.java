/*
 * Stand-in for the game's drop causes.
 */
package net.minecraft.core.enums;

public enum EnumDropCause {
    WORLD
}
