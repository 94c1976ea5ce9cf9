/*
 * Also carries the live Skunk, so SkunkModel can read its animation states.
 */
package drarivio.skunk_remastered.mobs.skunk;

import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;

public class SkunkRenderState extends LivingEntityRenderState {
	public Skunk entity;
}
