/*
 * Stand-in for the game's stackable flower logic: the low four data bits count the flowers.
 */
package net.minecraft.core.block;

public class BlockLogicFlowerStackable extends BlockLogic {
    public BlockLogicFlowerStackable() {
        super(false);
    }

    public static int getStackCount(int data) {
        return data & 0xF;
    }
}
