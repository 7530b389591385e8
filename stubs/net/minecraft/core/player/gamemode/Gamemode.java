/*
 * Stand-in for the game's gamemodes: reach and whether placing uses up items.
 */
package net.minecraft.core.player.gamemode;

public enum Gamemode {
    SURVIVAL(4.5, true), CREATIVE(5.0, false);

    private final double reach;
    private final boolean consumption;

    Gamemode(double reach, boolean consumption) {
        this.reach = reach;
        this.consumption = consumption;
    }

    public double getBlockReachDistance() {
        return reach;
    }

    public boolean hasBlockConsumption() {
        return consumption;
    }
}
