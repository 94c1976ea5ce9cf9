// Host stand-in.
package net.minecraft.client.model.geom.builders;
import java.util.*;
public class CubeListBuilder {
	final List<float[]> cubes = new ArrayList<>();
	public static CubeListBuilder create() { return new CubeListBuilder(); }
	/**
	 * Keeps bounds only; Minecraft also records texture UVs.
	 */
	public CubeListBuilder addBox(float x, float y, float z, float w, float h, float d, CubeDeformation c) {
		float g = c.grow();
		cubes.add(new float[] {x - g, y - g, z - g, x + w + g, y + h + g, z + d + g});
		return this;
	}
}
