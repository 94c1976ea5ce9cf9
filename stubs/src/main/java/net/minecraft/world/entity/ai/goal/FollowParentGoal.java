// Host stand-in.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.animal.*;

public class FollowParentGoal extends MobGoal<Animal> {
	public FollowParentGoal(Animal a, double s) { super(a, s, Flag.MOVE); }
	public boolean canUse() { return mob.isBaby() && (to = near(mob, mob.getClass(), 8, a -> !a.isBaby())) != null && mob.distanceTo(to) >= 3; }
}
