// Host stand-in.
package net.minecraft.client.renderer;
import net.minecraft.resources.ResourceLocation;
public record RenderType(String name, ResourceLocation texture) {
	public static RenderType eyes(ResourceLocation t) { return new RenderType("eyes", t); }
	public static RenderType entityCutoutNoCull(ResourceLocation t) { return new RenderType("entity", t); }
	public static RenderType armorCutoutNoCull(ResourceLocation t) { return new RenderType("armor", t); }
	public static RenderType armorEntityGlint() { return new RenderType("glint", null); }
}
