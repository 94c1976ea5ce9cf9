// Host stand-in.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.*;

public class FollowOwnerGoal extends MobGoal<TamableAnimal> {
	float far, close;
	public FollowOwnerGoal(TamableAnimal t, double s, float start, float stop) { super(t, s, Flag.MOVE); far = start; close = stop; }
	public boolean canUse() { return (to = mob.getOwner()) != null && canContinueToUse() && mob.distanceTo(to) > far; }
	public boolean canContinueToUse() { return !mob.isOrderedToSit() && mob.distanceTo(to) > close; }
	public void tick() { if (mob.shouldTryTeleportToOwner()) mob.tryToTeleportToOwner(); else super.tick(); }
}
