// Host stand-in.
package net.minecraft.client.renderer.entity.player;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.entity.state.PlayerRenderState;
import net.minecraft.world.entity.player.Player;
public class PlayerRenderer extends LivingEntityRenderer<Player, PlayerRenderState, PlayerModel> {
	public PlayerRenderer(EntityRendererProvider.Context c) { super(c, new PlayerModel(), .5F); }
	public PlayerRenderState createRenderState() { return new PlayerRenderState(); }
	/**
	 * Always null here; Minecraft returns the player's skin texture.
	 */
	public net.minecraft.resources.ResourceLocation getTextureLocation(PlayerRenderState s) { return null; }
	public void extractRenderState(Player p, PlayerRenderState s, float pt) {
		super.extractRenderState(p, s, pt);
		s.isCrouching = p.isShiftKeyDown();
	}
}
