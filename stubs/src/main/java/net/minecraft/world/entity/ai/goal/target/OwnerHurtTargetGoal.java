// Host stand-in.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.*;

/**
 * Minecraft's OwnerHurtTargetGoal extends TargetGoal directly.
 */
public class OwnerHurtTargetGoal extends OwnerHurtByTargetGoal {
	public OwnerHurtTargetGoal(TamableAnimal t) { super(t); }
	LivingEntity pick(LivingEntity w) { return w.getLastHurtMob(); }
	int time(LivingEntity w) { return w.getLastHurtMobTimestamp(); }
}
