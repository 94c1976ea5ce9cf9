/*
 * Hooks the end of the player renderer's extractRenderState, after the game has filled the state.
 * It copies the player's two shoulder tags into the fields that PlayerRenderStateMixin adds, so a
 * layer drawing from the state alone can see which skunks ride the player.
 */
package drarivio.skunk_remastered.mixin;

import drarivio.skunk_remastered.interfaces.IPlayerRenderState;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.client.renderer.entity.state.PlayerRenderState;
import net.minecraft.world.entity.player.Player;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(PlayerRenderer.class)
public class PlayerRendererMixin {
    /** Copies the player's shoulder tags into the render state, for SkunkOnShoulderLayer. */
    @Inject(method = "extractRenderState(Lnet/minecraft/world/entity/player/Player;Lnet/minecraft/client/renderer/entity/state/PlayerRenderState;F)V", at = @At("TAIL"))
    private void skunk_remastered$extractShoulders(Player player, PlayerRenderState state, float partialTick, CallbackInfo ci) {
        // This cast works only because PlayerRenderStateMixin makes PlayerRenderState implement
        // IPlayerRenderState.
        IPlayerRenderState shoulders = (IPlayerRenderState) state;
        shoulders.setShoulderEntityOnLeft(player.getShoulderEntityLeft());
        shoulders.setShoulderEntityOnRight(player.getShoulderEntityRight());
    }
}
