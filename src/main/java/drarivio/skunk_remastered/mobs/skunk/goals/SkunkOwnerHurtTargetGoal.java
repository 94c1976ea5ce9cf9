/*
 * Passes the skunk straight to the game's goal for targeting whatever its owner attacks; nothing
 * is added.
 */
package drarivio.skunk_remastered.mobs.skunk.goals;

import net.minecraft.world.entity.ai.goal.target.OwnerHurtTargetGoal;

import drarivio.skunk_remastered.mobs.skunk.Skunk;

// Tame only: the game's goal checks.
public class SkunkOwnerHurtTargetGoal extends OwnerHurtTargetGoal {
	public SkunkOwnerHurtTargetGoal(Skunk skunk) {
		super(skunk);
	}
}
