/*
 * The shared colour maps, one per tinted block family.
 */
package net.minecraft.client.render.colorizer;

/**
 * Each map is read once, when this class is first initialised, through the current client's
 * texture pack; the same instances are then shared by every block colour that uses them.
 */
public class Colorizers {
	public static final Colorizer grass = new Colorizer("grass");
	public static final Colorizer water = new Colorizer("water");
	public static final Colorizer oak = new Colorizer("oak");
	public static final Colorizer birch = new Colorizer("birch");
	public static final Colorizer cherry = new Colorizer("cherry");
	public static final Colorizer eucalyptus = new Colorizer("eucalyptus");
	public static final Colorizer cacao = new Colorizer("cacao");
	public static final Colorizer pine = new Colorizer("pine");
	public static final Colorizer shrub = new Colorizer("shrub");
	public static final Colorizer thorn = new Colorizer("thorn");
	public static final Colorizer palm = new Colorizer("palm");
}
