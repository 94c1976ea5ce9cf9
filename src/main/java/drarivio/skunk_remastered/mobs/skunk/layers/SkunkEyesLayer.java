/*
 * Draws a skunk's eye texture over its model with the eyes render type. It chooses the texture by
 * entity type rather than using the fixed renderType().
 */
package drarivio.skunk_remastered.mobs.skunk.layers;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.EyesLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

import drarivio.skunk_remastered.mobs.skunk.SkunkModel;
import drarivio.skunk_remastered.mobs.skunk.SkunkRenderState;

public class SkunkEyesLayer<M extends SkunkModel> extends EyesLayer<SkunkRenderState, M> {
	/**
	 * Static eyes render type returned by renderType(); render builds its own type per entity
	 * instead.
	 */
	public static RenderType STRIPED_TEXTURE = RenderType.eyes(ResourceLocation.tryBuild("skunk_remastered", "textures/entity/striped_skunk_eyes.png"));
	
	public SkunkEyesLayer(RenderLayerParent<SkunkRenderState, M> parent) {
		super(parent);
	}
	
	@Override
	public void render(PoseStack stack, MultiBufferSource buffer, int packedLight, SkunkRenderState state, float yRot, float xRot) {
		// Nothing is drawn when the state carries no entity or the entity has no type.
		if(state.entity != null && state.entity.getType() != null) {
			// For a type whose short string is striped_skunk, the path becomes
			// textures/entity/striped_skunk_eyes.png. A new RenderType is built on each call.
			VertexConsumer consumer = buffer.getBuffer(RenderType.eyes(ResourceLocation.tryBuild("skunk_remastered", "textures/entity/" + state.entity.getType().toShortString() + "_eyes.png")));
			this.getParentModel().renderToBuffer(stack, consumer, packedLight, OverlayTexture.NO_OVERLAY);
		}
	}
	
	@Override
	public RenderType renderType() {
		return STRIPED_TEXTURE;
	}

}
