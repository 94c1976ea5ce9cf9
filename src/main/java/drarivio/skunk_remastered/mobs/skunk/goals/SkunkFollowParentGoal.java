/*
 * The game's follow-parent goal, blocked from starting while the skunk dances or has canSpray set;
 * the rest is FollowParentGoal's logic.
 */
package drarivio.skunk_remastered.mobs.skunk.goals;

import net.minecraft.world.entity.ai.goal.FollowParentGoal;

import drarivio.skunk_remastered.mobs.skunk.Skunk;

public class SkunkFollowParentGoal extends FollowParentGoal {
	private final Skunk skunk;

	public SkunkFollowParentGoal(Skunk skunk, double speed) {
		super(skunk, speed);
		this.skunk = skunk;
	}

	@Override
	public boolean canUse() {
		return !skunk.isDancing && !skunk.canSpray && super.canUse();
	}
}
