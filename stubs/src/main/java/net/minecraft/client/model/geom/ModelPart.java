// Host stand-in.
package net.minecraft.client.model.geom;
import com.mojang.blaze3d.vertex.*;
import java.util.*;
import org.joml.*;
public class ModelPart {
	public float x, y, z, xRot, yRot, zRot;
	final List<float[]> cubes;
	final Map<String, ModelPart> children;
	final PartPose initial;
	public ModelPart(List<float[]> c, Map<String, ModelPart> k, PartPose p) { cubes = c; children = k; initial = p; resetPose(); }
	/**
	 * Searches all descendants and gives null when absent; Minecraft looks at direct children only
	 * and throws.
	 */
	public ModelPart getChild(String n) {
		ModelPart p = children.get(n);
		for (var i = children.values().iterator(); p == null && i.hasNext(); ) p = i.next().getChild(n);
		return p;
	}
	public void resetPose() {
		x = initial.x(); y = initial.y(); z = initial.z();
		xRot = yRot = zRot = 0;
		children.values().forEach(ModelPart::resetPose);
	}
	public void render(PoseStack p, VertexConsumer v, int l, int o) {
		p.pushPose();
		p.translate(x / 16, y / 16, z / 16);
		p.mulPose(new Quaternionf().rotationZYX(zRot, yRot, xRot));
		// Emits each box's eight corners as points, not textured faces.
		for (float[] c : cubes) for (int i = 0; i < 8; i++) {
			Vector3f q = p.last().pose().transformPosition(c[i % 2 * 3] / 16, c[1 + i / 2 % 2 * 3] / 16, c[2 + i / 4 * 3] / 16, new Vector3f());
			v.addVertex(q.x, q.y, q.z);
		}
		for (ModelPart k : children.values()) k.render(p, v, l, o);
		p.popPose();
	}
}
