// Host stand-in.
package net.minecraft.client.renderer.entity;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
public abstract class AgeableMobRenderer<T extends net.minecraft.world.entity.Mob, S extends LivingEntityRenderState, M extends EntityModel<? super S>> extends LivingEntityRenderer<T, S, M> {
	final M adult, baby;
	public AgeableMobRenderer(EntityRendererProvider.Context c, M a, M b, float f) { super(c, a, f); adult = a; baby = b; }
	public void render(S s, com.mojang.blaze3d.vertex.PoseStack p, net.minecraft.client.renderer.MultiBufferSource b, int l) { model = s.isBaby ? baby : adult; super.render(s, p, b, l); }
}
