/*
 * Stand-in for the game's block material: only whether it is solid.
 */
package net.minecraft.core.block.material;

public class Material {
    private final boolean solid;

    public Material(boolean solid) {
        this.solid = solid;
    }

    public boolean isSolid() {
        return solid;
    }
}
