/*
 * Adds two fields to the player's render state that hold the left and right shoulder tags, with
 * null for an empty shoulder. Render layers can read them once PlayerRendererMixin has copied them
 * in during state extraction.
 */
package drarivio.skunk_remastered.mixin;

import drarivio.skunk_remastered.interfaces.IPlayerRenderState;
import net.minecraft.client.renderer.entity.state.PlayerRenderState;
import net.minecraft.nbt.CompoundTag;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(PlayerRenderState.class)
public class PlayerRenderStateMixin implements IPlayerRenderState {
    @Unique private CompoundTag shoulderEntityOnLeft;
    @Unique private CompoundTag shoulderEntityOnRight;

    public CompoundTag getShoulderEntityOnLeft() { return shoulderEntityOnLeft; }
    public CompoundTag getShoulderEntityOnRight() { return shoulderEntityOnRight; }
    public void setShoulderEntityOnLeft(CompoundTag tag) { shoulderEntityOnLeft = tag; }
    public void setShoulderEntityOnRight(CompoundTag tag) { shoulderEntityOnRight = tag; }
}
