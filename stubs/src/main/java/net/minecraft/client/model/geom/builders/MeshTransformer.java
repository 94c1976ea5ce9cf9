// Host stand-in.
package net.minecraft.client.model.geom.builders;
public interface MeshTransformer {
	MeshDefinition apply(MeshDefinition m);
	static MeshTransformer scaling(float f) { return m -> { m.root.scale(f, 24 - 24 * f); return m; }; }
}
