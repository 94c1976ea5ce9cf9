// Host stand-in.
package net.minecraft.client;
import java.util.*;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.neoforged.neoforge.client.event.*;
public class Minecraft {
	static final Minecraft I = new Minecraft();
	public net.minecraft.world.entity.player.Player player;
	public final Map<Object, net.minecraft.client.particle.ParticleProvider<?>> particles = new HashMap<>();
	final EntityRenderDispatcher d = new EntityRenderDispatcher();
	public static Minecraft getInstance() { return I; }
	public EntityRenderDispatcher getEntityRenderDispatcher() { return d; }
	/**
	 * Minecraft has no such method; here it posts the renderer, layer and particle events in this
	 * order.
	 */
	public static void start(net.neoforged.bus.api.IEventBus bus) {
		bus.post(new EntityRenderersEvent.RegisterLayerDefinitions());
		bus.post(new EntityRenderersEvent.RegisterRenderers());
		for (var s : new String[] {"default", "slim"}) I.d.skins.put(s, new PlayerRenderer(I.d.context));
		bus.post(new EntityRenderersEvent.AddLayers());
		bus.post(new RegisterParticleProvidersEvent());
	}
}
