/*
 * The game's breeding goal, blocked from starting while the skunk is dancing or has canSpray set;
 * BreedGoal decides everything else.
 */
package drarivio.skunk_remastered.mobs.skunk.goals;

import net.minecraft.world.entity.ai.goal.BreedGoal;

import drarivio.skunk_remastered.mobs.skunk.Skunk;

public class SkunkBreedGoal extends BreedGoal {
	private final Skunk skunk;

	public SkunkBreedGoal(Skunk skunk, double speed) {
		super(skunk, speed);
		this.skunk = skunk;
	}

	@Override
	public boolean canUse() {
		return !skunk.isDancing && !skunk.canSpray && super.canUse();
	}
}
