package drarivio.skunk_remastered.mobs.skunk.goals;

import net.minecraft.world.entity.ai.goal.target.OwnerHurtTargetGoal;

import drarivio.skunk_remastered.mobs.skunk.Skunk;

// The game's goal already keeps to a tame, standing skunk.
public class SkunkOwnerHurtTargetGoal extends OwnerHurtTargetGoal {
	public SkunkOwnerHurtTargetGoal(Skunk skunk) {
		super(skunk);
	}
}
