/*
 * A thin wrapper that narrows the mob to Skunk and passes the target type and look range straight
 * to the game's goal.
 */
package drarivio.skunk_remastered.mobs.skunk.goals;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;

import drarivio.skunk_remastered.mobs.skunk.Skunk;

public class SkunkLookAtPlayerGoal extends LookAtPlayerGoal {
	public SkunkLookAtPlayerGoal(Skunk skunk, Class<? extends LivingEntity> type, float range) {
		super(skunk, type, range);
	}
}
