// Host stand-in.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.*;

public class SitWhenOrderedToGoal extends MobGoal<TamableAnimal> {
	public SitWhenOrderedToGoal(TamableAnimal m) { super(m, 0, Flag.JUMP, Flag.MOVE); }
	/**
	 * Lacks Minecraft's water and ground checks.
	 */
	public boolean canUse() { return mob.isTame() && mob.isOrderedToSit(); }
	public void start() { mob.getNavigation().stop(); mob.setInSittingPose(true); }
	public void stop() { mob.setInSittingPose(false); }
}
