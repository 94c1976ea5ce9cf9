// Host stand-in.
package net.minecraft.client.particle;
import net.minecraft.resources.ResourceLocation;
public interface SpriteSet {
	ResourceLocation get(int age, int lifetime);
	/**
	 * Always the first frame; Minecraft picks a random sprite.
	 */
	default ResourceLocation get(net.minecraft.util.RandomSource r) { return get(0, 1); }
}
