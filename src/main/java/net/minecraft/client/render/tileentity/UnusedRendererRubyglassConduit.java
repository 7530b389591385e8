/*
 * Declares an empty package-private class with no members and no behavior.
 */
package net.minecraft.client.render.tileentity;

class UnusedRendererRubyglassConduit {
}
