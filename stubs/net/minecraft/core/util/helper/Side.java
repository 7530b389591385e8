/*
 * Stand-in for the game's block sides, each facing one direction.
 */
package net.minecraft.core.util.helper;

public enum Side {
    BOTTOM(Direction.DOWN), TOP(Direction.UP), NORTH(Direction.NORTH), SOUTH(Direction.SOUTH), WEST(Direction.WEST), EAST(Direction.EAST);

    private final Direction direction;

    Side(Direction direction) {
        this.direction = direction;
    }

    public Direction getDirection() {
        return direction;
    }

    public int getOffsetX() {
        return direction.getOffsetX();
    }

    public int getOffsetY() {
        return direction.getOffsetY();
    }

    public int getOffsetZ() {
        return direction.getOffsetZ();
    }
}
