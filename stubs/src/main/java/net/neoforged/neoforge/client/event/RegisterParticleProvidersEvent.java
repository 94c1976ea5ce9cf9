// Host stand-in.
package net.neoforged.neoforge.client.event;
import net.minecraft.client.particle.*;
import net.minecraft.core.particles.*;
public class RegisterParticleProvidersEvent extends net.neoforged.bus.api.Event implements net.neoforged.fml.event.IModBusEvent {
	public <T extends ParticleOptions> void registerSpriteSet(ParticleType<T> t, SpriteParticleRegistration<T> r) {
		var id = net.minecraft.core.registries.BuiltInRegistries.PARTICLE_TYPE.getKey(t);
		// This stub's sprite set yields the particle id, not atlas sprites.
		net.minecraft.client.Minecraft.getInstance().particles.put(t, r.create((a, n) -> id));
	}
	public interface SpriteParticleRegistration<T extends ParticleOptions> { ParticleProvider<T> create(SpriteSet s); }
}
