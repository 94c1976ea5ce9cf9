// Host stand-in.
package net.neoforged.neoforge.client.event;
import java.util.Set;
import java.util.function.Supplier;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.world.entity.*;
public abstract class EntityRenderersEvent extends net.neoforged.bus.api.Event implements net.neoforged.fml.event.IModBusEvent {
	final EntityRenderDispatcher d = net.minecraft.client.Minecraft.getInstance().getEntityRenderDispatcher();
	public static class RegisterLayerDefinitions extends EntityRenderersEvent {
		/**
		 * This stub calls the supplier at once. NeoForge stores it and calls it later.
		 */
		public void registerLayerDefinition(ModelLayerLocation l, Supplier<net.minecraft.client.model.geom.builders.LayerDefinition> s) { d.models.layers.put(l, s.get()); }
	}
	public static class RegisterRenderers extends EntityRenderersEvent {
		/**
		 * This stub builds the renderer now. NeoForge keeps the provider for later.
		 */
		public <T extends Entity> void registerEntityRenderer(EntityType<? extends T> t, EntityRendererProvider<T> p) { d.renderers.put(t, p.create(d.context)); }
	}
	public static class AddLayers extends EntityRenderersEvent {
		public Set<Object> getSkins() { return d.skins.keySet(); }
		public EntityRenderer<?, ?> getSkin(Object s) { return d.skins.get(s); }
		public EntityModelSet getEntityModels() { return d.models; }
	}
}
