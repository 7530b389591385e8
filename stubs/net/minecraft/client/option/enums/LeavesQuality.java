/*
 * Stand-in for the game's leaves quality choices.
 */
package net.minecraft.client.option.enums;

public enum LeavesQuality {
    FANCY, FAST, SMART
}
