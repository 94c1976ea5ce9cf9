// Host stand-in.
package net.minecraft.client.multiplayer;
import java.util.*;
import net.minecraft.client.particle.*;
import net.minecraft.core.particles.ParticleOptions;
public class ClientLevel extends net.minecraft.world.level.Level {
	public final List<Particle> particles = new ArrayList<>();
	public ClientLevel() { super(true); }
	public void addParticle(ParticleOptions o, double x, double y, double z, double a, double b, double c) {
		var p = (ParticleProvider<ParticleOptions>) net.minecraft.client.Minecraft.getInstance().particles.get(o.getType());
		// No distance or particle-setting culling, unlike Minecraft.
		if (p != null) particles.add(p.createParticle(o, this, x, y, z, a, b, c));
	}
	public void tick() {
		super.tick();
		particles.forEach(Particle::tick);
		particles.removeIf(p -> p.removed);
	}
}
