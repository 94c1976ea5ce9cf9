package drarivio.skunk_remastered.mobs.skunk;

import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;

public class SkunkRenderState extends LivingEntityRenderState {
	// The layers and the model read the skunk's equipment and animations here.
	public Skunk entity;
}
