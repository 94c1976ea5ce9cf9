// Host stand-in.
package net.minecraft.client.model.geom.builders;
public record LayerDefinition(MeshDefinition mesh) {
	/**
	 * Ignores texture width and height.
	 */
	public static LayerDefinition create(MeshDefinition m, int w, int h) { return new LayerDefinition(m); }
	public LayerDefinition apply(MeshTransformer t) { return new LayerDefinition(t.apply(mesh)); }
}
