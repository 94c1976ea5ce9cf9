/*
 * Passes the skunk straight to the game's goal for targeting whoever hurt its owner; nothing is
 * added.
 */
package drarivio.skunk_remastered.mobs.skunk.goals;

import net.minecraft.world.entity.ai.goal.target.OwnerHurtByTargetGoal;

import drarivio.skunk_remastered.mobs.skunk.Skunk;

// Tame only: the game's goal checks.
public class SkunkOwnerHurtByTargetGoal extends OwnerHurtByTargetGoal {
	public SkunkOwnerHurtByTargetGoal(Skunk skunk) {
		super(skunk);
	}
}
