/*
 * Renderer for the vanilla skunk that keeps all of SkunkRenderer's drawing and only swaps the
 * texture, returning the vanilla texture whatever the render state.
 */
package drarivio.skunk_remastered.mobs.skunk.vanilla;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import drarivio.skunk_remastered.mobs.skunk.SkunkRenderState;
import drarivio.skunk_remastered.mobs.skunk.SkunkRenderer;

public class VanillaSkunkRenderer extends SkunkRenderer
{
	public VanillaSkunkRenderer(final EntityRendererProvider.Context context) {
		super(context);
	}
	
	@Override
	public ResourceLocation getTextureLocation(final SkunkRenderState renderstate) {
		return VANILLA_TEXTURE;
	}
}
