/*
 * Stand-in for the game's options: only the leaves quality setting.
 */
package net.minecraft.client.option;

import net.minecraft.client.option.enums.LeavesQuality;

public class GameSettings {
    public static final Option<LeavesQuality> LEAVES_QUALITY = new Option<>(LeavesQuality.FANCY);

    public static class Option<T> {
        public T value;

        public Option(T value) {
            this.value = value;
        }
    }
}
