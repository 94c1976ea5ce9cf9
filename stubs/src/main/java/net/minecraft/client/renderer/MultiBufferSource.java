// Host stand-in.
package net.minecraft.client.renderer;
import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.*;
import org.joml.*;
public interface MultiBufferSource {
	VertexConsumer getBuffer(RenderType t);
	/**
	 * Not in Minecraft; collects vertex positions per render type.
	 */
	class Recording implements MultiBufferSource {
		public final Map<RenderType, List<Vector3f>> vertices = new LinkedHashMap<>();
		public final Map<net.minecraft.world.item.ItemStack, Matrix4f> items = new LinkedHashMap<>();
		public VertexConsumer getBuffer(RenderType t) {
			List<Vector3f> l = vertices.computeIfAbsent(t, k -> new ArrayList<>());
			return (x, y, z) -> l.add(new Vector3f(x, y, z));
		}
	}
}
