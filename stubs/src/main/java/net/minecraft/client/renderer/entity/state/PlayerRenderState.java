// Host stand-in.
package net.minecraft.client.renderer.entity.state;
public class PlayerRenderState extends LivingEntityRenderState { public boolean isCrouching; }
