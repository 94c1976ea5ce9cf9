/*
 * The game's tempt goal, blocked from starting while the skunk dances or has canSpray set. The
 * item predicate and scare flag are passed through unchanged.
 */
package drarivio.skunk_remastered.mobs.skunk.goals;

import java.util.function.Predicate;

import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.item.ItemStack;

import drarivio.skunk_remastered.mobs.skunk.Skunk;

public class SkunkTemptGoal extends TemptGoal {
	private final Skunk skunk;

	public SkunkTemptGoal(Skunk skunk, double speed, Predicate<ItemStack> items, boolean scare) {
		super(skunk, speed, items, scare);
		this.skunk = skunk;
	}

	@Override
	public boolean canUse() {
		return !skunk.isDancing && !skunk.canSpray && super.canUse();
	}
}
