// Host stand-in.
package net.minecraft.client.model.geom;
import java.util.*;
public class EntityModelSet {
	public final Map<ModelLayerLocation, net.minecraft.client.model.geom.builders.LayerDefinition> layers = new HashMap<>();
	/**
	 * A missing layer throws NullPointerException here; Minecraft throws IllegalArgumentException.
	 */
	public ModelPart bakeLayer(ModelLayerLocation l) { return layers.get(l).mesh().getRoot().bake(); }
}
