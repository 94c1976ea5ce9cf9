/*
 * The game's follow-owner goal, allowed to start only at behavior 1, when the skunk is not dancing
 * and canSpray is unset. Once running, only the game's continue checks apply.
 */
package drarivio.skunk_remastered.mobs.skunk.goals;

import net.minecraft.world.entity.ai.goal.FollowOwnerGoal;

import drarivio.skunk_remastered.mobs.skunk.Skunk;

public class SkunkFollowOwnerGoal extends FollowOwnerGoal {
	private final Skunk skunk;

	public SkunkFollowOwnerGoal(Skunk skunk, double speed, float start, float stop) {
		super(skunk, speed, start, stop);
		this.skunk = skunk;
	}

	@Override
	public boolean canUse() {
		return skunk.getBehavior() == 1 && !skunk.isDancing && !skunk.canSpray && super.canUse();
	}
}
