/*
 * The game's melee goal, blocked from starting while canSpray is set. A hit lands once the
 * cooldown allows and the skunk's own isWithinMeleeAttackRange accepts the target.
 */
package drarivio.skunk_remastered.mobs.skunk.goals;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;

import drarivio.skunk_remastered.mobs.skunk.Skunk;

public class SkunkMeleeAttackGoal extends MeleeAttackGoal {
	private final Skunk skunk;

	public SkunkMeleeAttackGoal(Skunk skunk, double speed, boolean follow) {
		super(skunk, speed, follow);
		this.skunk = skunk;
	}

	@Override
	public boolean canUse() {
		return !skunk.canSpray && super.canUse();
	}

	@Override
	protected boolean canPerformAttack(LivingEntity target) {
		// Range comes from the skunk's own check, in place of the goal's default.
		return isTimeToAttack() && skunk.isWithinMeleeAttackRange(target);
	}
}
