// Host stand-in.
package net.minecraft.client.model.geom.builders;
import java.util.*;
import net.minecraft.client.model.geom.*;
public class PartDefinition {
	final List<float[]> cubes;
	PartPose pose;
	final Map<String, PartDefinition> children = new LinkedHashMap<>();
	PartDefinition(CubeListBuilder c, PartPose p) { cubes = c.cubes; pose = p; }
	public PartDefinition addOrReplaceChild(String n, CubeListBuilder c, PartPose p) {
		var d = new PartDefinition(c, p);
		children.put(n, d);
		return d;
	}
	void scale(float f, float dy) {
		pose = new PartPose(pose.x() * f, pose.y() * f + dy, pose.z() * f);
		for (float[] c : cubes) for (int i = 0; i < 6; i++) c[i] *= f;
		children.values().forEach(c -> c.scale(f, 0));
	}
	public ModelPart bake() {
		Map<String, ModelPart> m = new LinkedHashMap<>();
		children.forEach((n, c) -> m.put(n, c.bake()));
		return new ModelPart(cubes, m, pose);
	}
}
