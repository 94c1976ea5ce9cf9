// Host stand-in.
package net.minecraft.client.particle;
import net.minecraft.util.RandomSource;
public abstract class Particle {
	protected final RandomSource random = RandomSource.create();
	public double x, y, z, xd, yd, zd;
	public int age, lifetime;
	public float gravity, roll, oRoll, rCol, gCol, bCol, alpha, quadSize = .2F;
	public boolean hasPhysics = true, removed;
	public net.minecraft.resources.ResourceLocation sprite;
	protected Particle(net.minecraft.client.multiplayer.ClientLevel l, double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
	public abstract ParticleRenderType getRenderType();
	public Particle scale(float s) { quadSize *= s; return this; }
	/**
	 * Does nothing here; Minecraft resizes the collision box.
	 */
	public void setSize(float w, float h) {}
	public void remove() { removed = true; }
	public boolean isAlive() { return !removed; }
	protected void pickSprite(SpriteSet s) { sprite = s.get(random); }
	public void setSpriteFromAge(SpriteSet s) { sprite = s.get(age, lifetime); }
	public void tick() {
		if (age++ >= lifetime) { remove(); return; }
		yd -= .04 * gravity;
		x += xd; y += yd; z += zd;
		// Ground is the plane y = 0; Minecraft collides with blocks.
		if (hasPhysics && y <= 0) { y = yd = 0; xd *= .7; zd *= .7; }
		xd *= .98; yd *= .98; zd *= .98;
	}
}
