/*
 * Renders skunks with the base skunk renderer but forces the hooded texture for every render
 * state.
 */
package drarivio.skunk_remastered.mobs.skunk.hooded;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import drarivio.skunk_remastered.mobs.skunk.SkunkRenderState;
import drarivio.skunk_remastered.mobs.skunk.SkunkRenderer;

public class HoodedSkunkRenderer extends SkunkRenderer {
	public HoodedSkunkRenderer(EntityRendererProvider.Context context) {
		super(context);
	}
	
	@Override
	public ResourceLocation getTextureLocation(SkunkRenderState state) {
		// The state is ignored, so every entity drawn by this renderer uses HOODED_TEXTURE.
		return HOODED_TEXTURE;
	}
}
