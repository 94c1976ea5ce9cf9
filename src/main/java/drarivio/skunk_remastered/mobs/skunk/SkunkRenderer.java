/*
 * Abstract base renderer for the skunk variants. It uses the adult or baby SkunkModel baked from
 * their layer locations, casts a shadow of radius 0.4, and adds the eyes, held-item and armor
 * layers in that order. Subclasses choose one of the four shared textures. extractRenderState
 * stores the entity itself in the state, because SkunkModel.setupAnim reads its AnimationStates
 * directly.
 */
package drarivio.skunk_remastered.mobs.skunk;

import net.minecraft.client.renderer.entity.AgeableMobRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import drarivio.skunk_remastered.mobs.skunk.layers.SkunkArmorLayer;
import drarivio.skunk_remastered.mobs.skunk.layers.SkunkEyesLayer;
import drarivio.skunk_remastered.mobs.skunk.layers.SkunkHeldItemLayer;

public abstract class SkunkRenderer extends AgeableMobRenderer<Skunk, SkunkRenderState, SkunkModel> {
	public static final ResourceLocation STRIPED_TEXTURE = texture("striped"), HOODED_TEXTURE = texture("hooded"), VANILLA_TEXTURE = texture("vanilla"), ALBINO_TEXTURE = texture("albino");

	public SkunkRenderer(EntityRendererProvider.Context context) {
		super(context, new SkunkModel(context.bakeLayer(SkunkModel.LAYER_LOCATION)), new SkunkModel(context.bakeLayer(SkunkModel.BABY_LAYER_LOCATION)), 0.4F);
		addLayer(new SkunkEyesLayer<>(this));
		addLayer(new SkunkHeldItemLayer<>(this));
		addLayer(new SkunkArmorLayer(this, context.getModelSet()));
	}

	private static ResourceLocation texture(String type) {
		// For example, "striped" gives textures/entity/striped_skunk.png in the skunk_remastered
		// namespace.
		return ResourceLocation.tryBuild("skunk_remastered", "textures/entity/" + type + "_skunk.png");
	}

	@Override
	public SkunkRenderState createRenderState() {
		return new SkunkRenderState();
	}

	@Override
	public void extractRenderState(Skunk skunk, SkunkRenderState state, float partialTick) {
		super.extractRenderState(skunk, state, partialTick);
		// Without this, state.entity stays null and SkunkModel.setupAnim fails at its first read
		// of an animation state.
		state.entity = skunk;
	}
}
