// Host stand-in.
package net.minecraft.client.model.geom.builders;
public class MeshDefinition {
	final PartDefinition root = new PartDefinition(new CubeListBuilder(), net.minecraft.client.model.geom.PartPose.offset(0, 0, 0));
	public PartDefinition getRoot() { return root; }
}
