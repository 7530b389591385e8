/*
 * Stand-in for the game's unchecked argument error.
 */
package net.minecraft.core.util;

public class HardIllegalArgumentException extends RuntimeException {
    public HardIllegalArgumentException(String message) {
        super(message);
    }
}
