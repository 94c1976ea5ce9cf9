// Host stand-in.
package net.minecraft.client.renderer.entity;
import java.util.*;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
public abstract class LivingEntityRenderer<T extends net.minecraft.world.entity.LivingEntity, S extends LivingEntityRenderState, M extends EntityModel<? super S>> extends EntityRenderer<T, S> implements RenderLayerParent<S, M> {
	protected M model;
	public final List<RenderLayer<S, M>> layers = new ArrayList<>();
	public LivingEntityRenderer(EntityRendererProvider.Context c, M m, float f) { model = m; }
	public boolean addLayer(RenderLayer<S, M> l) { return layers.add(l); }
	public M getModel() { return model; }
	public abstract S createRenderState();
	public abstract net.minecraft.resources.ResourceLocation getTextureLocation(S s);
	public void extractRenderState(T e, S s, float pt) {
		s.ageInTicks = e.tickCount + pt;
		// No partial-tick interpolation or angle wrapping, unlike Minecraft.
		s.yRot = e.yHeadRot - e.yBodyRot;
		s.xRot = e.getXRot();
		s.isBaby = e.isBaby();
		s.walkAnimationPos = e.walkAnimation.position();
		s.walkAnimationSpeed = e.walkAnimation.speed();
	}
	/**
	 * Draws in model space, without Minecraft's body rotation, axis flip and offset.
	 */
	public void render(S s, com.mojang.blaze3d.vertex.PoseStack p, MultiBufferSource b, int l) {
		model.setupAnim(s);
		model.renderToBuffer(p, b.getBuffer(RenderType.entityCutoutNoCull(getTextureLocation(s))), l, 0);
		for (var r : layers) r.render(p, b, l, s, s.yRot, s.xRot);
	}
}
