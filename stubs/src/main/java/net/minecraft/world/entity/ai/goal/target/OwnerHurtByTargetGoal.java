// Host stand-in.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.*;

/**
 * Minecraft's OwnerHurtByTargetGoal extends TargetGoal directly, not HurtByTargetGoal.
 */
public class OwnerHurtByTargetGoal extends HurtByTargetGoal {
	TamableAnimal tamable;

	public OwnerHurtByTargetGoal(TamableAnimal t) { super(t); tamable = t; }
	LivingEntity who() { return tamable.isTame() && !tamable.isOrderedToSit() ? tamable.getOwner() : null; }
	boolean canAttack(LivingEntity t) { return super.canAttack(t) && tamable.wantsToAttack(t, tamable.getOwner()); }
}
