// Host stand-in.
package net.minecraft.client.renderer.entity;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.renderer.*;
public class ItemRenderer {
	public static VertexConsumer getArmorFoilBuffer(MultiBufferSource b, RenderType t, boolean foil) {
		VertexConsumer v = b.getBuffer(t), g = foil ? b.getBuffer(RenderType.armorEntityGlint()) : null;
		return g == null ? v : (x, y, z) -> { g.addVertex(x, y, z); v.addVertex(x, y, z); };
	}
}
