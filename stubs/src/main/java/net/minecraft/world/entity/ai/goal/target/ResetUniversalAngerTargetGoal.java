// Host stand-in.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.*;

public class ResetUniversalAngerTargetGoal<T extends Mob & NeutralMob> extends TargetGoal {
	public ResetUniversalAngerTargetGoal(T m, boolean a) { super(m, false); }
	/**
	 * Always false, unlike Minecraft's.
	 */
	public boolean canUse() { return false; }
}
