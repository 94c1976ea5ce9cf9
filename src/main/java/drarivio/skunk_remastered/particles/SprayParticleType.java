/*
 * Client particle for the spray cloud. The nested Provider builds one per spawn request with the
 * sprite set. Each tick the particle fades, loses some of its upward drift and steps its sprite by
 * age until its lifetime runs out.
 */
package drarivio.skunk_remastered.particles;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;

public class SprayParticleType extends TextureSheetParticle
{
	public static int maxTextureNumber = 16;
	public static int lifeTimeMultiplier = 2;

	private final SpriteSet sprites;

	public SprayParticleType(final ClientLevel level, final double x, final double y, final double z, final double xSpeed, final double ySpeed, final double zSpeed, final boolean bypass, SpriteSet sprites) {
		super(level, x, y, z);
		this.scale(3);
		this.setSize(0.25f, 0.25f);
		// Sets the shared static multiplier to 2, giving a lifetime of 16 × 2 = 32 ticks.
		lifeTimeMultiplier = 2;
		this.lifetime = maxTextureNumber * lifeTimeMultiplier;
		// Negative gravity makes the particle rise at first.
		this.gravity = -0.5f;
		this.xd = xSpeed;
		this.yd = ySpeed;
		this.zd = zSpeed;
		this.rCol = 0.9f; // Red
		this.gCol = 0.9f; // Green
		this.bCol = 0.1f; // Blue
		this.alpha = 1.0f; // Initial Alpha
		this.sprites = sprites;
		this.setSpriteFromAge(sprites);
		this.roll = this.random.nextFloat() * 3.14f;
		this.oRoll = this.roll;
		// Assigned last, so the drawn size is 0.4 whatever the earlier scale call set.
		this.quadSize = 0.4f;
	}

	@Override
	public void tick() {
		super.tick();
		if (this.age >= this.lifetime) {
			this.remove();
		} else {
			// Alpha drops by a random 0 to 0.03 per tick while it is above 0.01.
			if(this.alpha > 0.01f) alpha -= random.nextFloat() * 0.03f;
			// Gravity moves halfway to zero each tick (-0.5, -0.25, -0.125 …), so the upward push
			// weakens but gravity stays non-positive.
			if(this.gravity < 0.0f) gravity += Math.abs(gravity / 2.0f);
			// Chooses the frame matching age over lifetime, so the animation spans the 32 ticks.
			this.setSpriteFromAge(this.sprites);
		}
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
		      return new SprayParticleType(level, x, y, z, xSpeed, ySpeed, zSpeed, false, this.sprites);
		}
	}
}
