/*
 * Stand-in for the game's client: holds the texture pack list; the last one created is the
 * running client.
 */
package net.minecraft.client;

import net.minecraft.client.texturepack.TexturePackList;

public class Minecraft {
    private static Minecraft theMinecraft;
    public final TexturePackList texturePackList;

    public Minecraft(TexturePackList texturePackList) {
        this.texturePackList = texturePackList;
        theMinecraft = this;
    }

    public static Minecraft getMinecraft() {
        return theMinecraft;
    }
}
