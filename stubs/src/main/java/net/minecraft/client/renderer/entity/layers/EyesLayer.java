// Host stand-in.
package net.minecraft.client.renderer.entity.layers;
public abstract class EyesLayer<S, M extends net.minecraft.client.model.EntityModel<S>> extends RenderLayer<S, M> {
	public EyesLayer(net.minecraft.client.renderer.entity.RenderLayerParent<S, M> p) { super(p); }
	/**
	 * Only declares the render type and leaves render abstract, unlike Minecraft's EyesLayer,
	 * which draws the model with it itself.
	 */
	public abstract net.minecraft.client.renderer.RenderType renderType();
}
