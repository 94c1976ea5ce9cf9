package drarivio.skunk_remastered.mobs.skunk.goals;

import net.minecraft.world.entity.ai.goal.SitWhenOrderedToGoal;

import drarivio.skunk_remastered.mobs.skunk.Skunk;

// Skunk orders a sit exactly at behavior 2, so the game's goal seats it then.
public class SkunkSitWhenOrderedToGoal extends SitWhenOrderedToGoal {
	public SkunkSitWhenOrderedToGoal(Skunk skunk) {
		super(skunk);
	}
}
