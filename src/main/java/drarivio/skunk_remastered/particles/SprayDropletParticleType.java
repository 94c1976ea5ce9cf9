/*
 * Client particle for single spray droplets. The nested Provider creates one per spawn request and
 * hands it the sprite set. The particle picks one random sprite, falls under full gravity with
 * collision on, and lives a fixed number of ticks.
 */
package drarivio.skunk_remastered.particles;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;

public class SprayDropletParticleType extends TextureSheetParticle
{
	public static int maxTextureNumber = 16;
	public static int lifeTimeMultiplier = 2;

	private final SpriteSet sprites;

	public SprayDropletParticleType(final ClientLevel level, final double x, final double y, final double z, final double xSpeed, final double ySpeed, final double zSpeed, final boolean bypass, SpriteSet sprites) {
		super(level, x, y, z);
		// Random size factor from 0.3 up to, but not including, 1.0.
		this.scale((float) (0.3f + Math.random() * 0.7f));
		this.setSize(0.05f, 0.05f);
		// Writes the shared static field, so every droplet sees 4, and the lifetime becomes 16 × 4
		// = 64 ticks.
		lifeTimeMultiplier = 4;
		this.lifetime = maxTextureNumber * lifeTimeMultiplier;
		this.hasPhysics = true;
		this.gravity = 1.0f;
		this.xd = xSpeed;
		this.yd = ySpeed;
		this.zd = zSpeed;
		this.rCol = 0.9f; // Red
		this.gCol = 0.9f; // Green
		this.bCol = 0.05f; // Blue
		this.alpha = 1.0f; // Initial Alpha
		this.sprites = sprites;
		// One random sprite, kept for the whole life because tick does not change it.
		this.pickSprite(sprites);
		// Random starting roll between 0 and 3.14 radians; the previous roll is set to match so
		// the first frame does not interpolate from zero.
		this.roll = this.random.nextFloat() * 3.14f;
		this.oRoll = this.roll;
	}

	@Override
	public void tick() {
		super.tick();
	}

	@Override
	public ParticleRenderType getRenderType() {
		return ParticleRenderType.PARTICLE_SHEET_TRANSLUCENT;
	}
	
	public static class Provider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet sprites;

		public Provider(SpriteSet sprites) {
			this.sprites = sprites;
		}

		@Override
		public Particle createParticle(final SimpleParticleType type, final ClientLevel level, final double x, final double y, final double z, final double xSpeed, final double ySpeed, final double zSpeed) {
		      return new SprayDropletParticleType(level, x, y, z, xSpeed, ySpeed, zSpeed, false, this.sprites);
		}
	}
}
