// Host stand-in.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.util.*;
import net.minecraft.world.phys.*;

public class RandomStrollGoal extends MobGoal<PathfinderMob> {
	Vec3 pos;

	public RandomStrollGoal(PathfinderMob m, double s) { super(m, s, Flag.MOVE); }
	protected Vec3 getPosition() { return DefaultRandomPos.getPos(mob, 10, 7); }
	/**
	 * Minecraft's goal also checks riders and idle time before this roll.
	 */
	public boolean canUse() { return mob.getRandom().nextInt(120) == 0 && (pos = getPosition()) != null; }
	public boolean canContinueToUse() { return !mob.getNavigation().isDone(); }
	public void start() { mob.getNavigation().moveTo(pos.x, pos.y, pos.z, speed); }
	public void stop() { mob.getNavigation().stop(); }
}
