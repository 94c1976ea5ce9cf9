// Stand-in for the host.
package net.minecraft.client.particle;
import net.minecraft.resources.ResourceLocation;
public interface SpriteSet {
	java.util.List<ResourceLocation> sprites();
	default ResourceLocation get(int age, int lifetime) { return sprites().get(Math.min(age, lifetime) * (sprites().size() - 1) / Math.max(lifetime, 1)); }
	default ResourceLocation get(net.minecraft.util.RandomSource r) { return sprites().get(r.nextInt(sprites().size())); }
}
