// Host stand-in.
package net.minecraft.world.entity;

public class WalkAnimationState {
	private float speed;
	private float position;

	/**
	 * The blend factor is fixed at 0.4 here, whereas the game passes it in as an argument.
	 */
	public void update(float targetSpeed) {
		speed += (targetSpeed - speed) * 0.4F;
		position += speed;
	}

	public boolean isMoving() { return speed > 1.0E-5F; }
	public float speed() { return speed; }
	public float position() { return position; }
}
