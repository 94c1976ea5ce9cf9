/*
 * Albino variant of the skunk renderer. The model, layers and state all come from SkunkRenderer;
 * only the texture differs, and it is fixed to the albino texture for every state.
 */
package drarivio.skunk_remastered.mobs.skunk.albino;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import drarivio.skunk_remastered.mobs.skunk.SkunkRenderState;
import drarivio.skunk_remastered.mobs.skunk.SkunkRenderer;

public class AlbinoSkunkRenderer extends SkunkRenderer {
	public AlbinoSkunkRenderer(EntityRendererProvider.Context context) {
		super(context);
	}

	@Override
	public ResourceLocation getTextureLocation(SkunkRenderState renderstate) {
		return ALBINO_TEXTURE;
	}
}
