package drarivio.skunk_remastered.mobs.skunk.goals;

import net.minecraft.world.entity.ai.goal.target.OwnerHurtByTargetGoal;

import drarivio.skunk_remastered.mobs.skunk.Skunk;

// The game's goal already keeps to a tame, standing skunk.
public class SkunkOwnerHurtByTargetGoal extends OwnerHurtByTargetGoal {
	public SkunkOwnerHurtByTargetGoal(Skunk skunk) {
		super(skunk);
	}
}
