/*
 * Stand-in for the game's tessellator: no drawing, only the list of what the models drew.
 */
package net.minecraft.client.render.tessellator;

import java.util.ArrayList;
import java.util.List;

public class TessellatorGeneral {
    public final List<String> drawn = new ArrayList<>();
}
