// Host stand-in.
package net.minecraft.client.renderer.entity.layers;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.entity.RenderLayerParent;
public abstract class RenderLayer<S, M extends EntityModel<? super S>> {
	final RenderLayerParent<S, M> parent;
	public RenderLayer(RenderLayerParent<S, M> p) { parent = p; }
	public M getParentModel() { return parent.getModel(); }
	public abstract void render(com.mojang.blaze3d.vertex.PoseStack p, net.minecraft.client.renderer.MultiBufferSource b, int l, S s, float y, float x);
}
