// Host stand-in.
package net.minecraft.client.renderer;
import net.minecraft.world.item.*;
public class ItemInHandRenderer {
	public void renderItem(net.minecraft.world.entity.LivingEntity e, ItemStack s, ItemDisplayContext c, com.mojang.blaze3d.vertex.PoseStack p, MultiBufferSource b, int light) {
		// Records the stack and matrix instead of drawing; other buffer sources get nothing.
		if (!s.isEmpty() && b instanceof MultiBufferSource.Recording r) r.items.put(s, new org.joml.Matrix4f(p.last().pose()));
	}
}
