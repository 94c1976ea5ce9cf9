// Host stand-in.
package net.minecraft.world.entity;

public class AnimationState {
	private int startTick = Integer.MIN_VALUE;

	public void start(int tickCount) { startTick = tickCount; }
	public void stop() { startTick = Integer.MIN_VALUE; }
	public boolean isStarted() { return startTick != Integer.MIN_VALUE; }
	public long getTimeInMillis(float ageInTicks) { return (long) ((ageInTicks - (float) startTick) * 50.0F); }
}
