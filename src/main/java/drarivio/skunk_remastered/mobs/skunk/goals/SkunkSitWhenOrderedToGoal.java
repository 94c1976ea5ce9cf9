package drarivio.skunk_remastered.mobs.skunk.goals;

import net.minecraft.world.entity.ai.goal.SitWhenOrderedToGoal;

import drarivio.skunk_remastered.mobs.skunk.Skunk;

public class SkunkSitWhenOrderedToGoal extends SitWhenOrderedToGoal {
	private final Skunk skunk;

	public SkunkSitWhenOrderedToGoal(Skunk skunk) {
		super(skunk);
		this.skunk = skunk;
	}

	@Override
	public boolean canUse() {
		return skunk.getBehavior() == 2 && super.canUse();
	}
}
