// Host stand-in.
package net.minecraft.client.model;
public class PlayerModel extends EntityModel<net.minecraft.client.renderer.entity.state.PlayerRenderState> {
	/**
	 * An empty root with no parts; Minecraft's constructor takes a baked root and a slim flag.
	 */
	public PlayerModel() { super(new net.minecraft.client.model.geom.builders.MeshDefinition().getRoot().bake()); }
}
