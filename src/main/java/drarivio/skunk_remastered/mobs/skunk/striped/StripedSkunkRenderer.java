/*
 * Renderer for the striped skunk that keeps all of SkunkRenderer's drawing and only swaps the
 * texture, returning the striped texture whatever the render state.
 */
package drarivio.skunk_remastered.mobs.skunk.striped;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import drarivio.skunk_remastered.mobs.skunk.SkunkRenderState;
import drarivio.skunk_remastered.mobs.skunk.SkunkRenderer;

public class StripedSkunkRenderer extends SkunkRenderer
{
	public StripedSkunkRenderer(final EntityRendererProvider.Context context) {
		super(context);
	}
	
	@Override
	public ResourceLocation getTextureLocation(final SkunkRenderState renderstate) {
		return STRIPED_TEXTURE;
	}
}
