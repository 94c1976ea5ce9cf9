// Host stand-in.
package net.minecraft.world.entity.ai.goal.target;

import java.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.goal.*;

public abstract class TargetGoal extends Goal {
	protected Mob mob;

	/**
	 * Ignores the second argument, which Minecraft keeps for its sight checks.
	 */
	public TargetGoal(Mob m, boolean s) { mob = m; setFlags(EnumSet.of(Flag.TARGET)); }
	double range() { return mob.getAttributeValue(Attributes.FOLLOW_RANGE); }
	boolean canAttack(LivingEntity t) { return t != null && t.isAlive() && mob.distanceTo(t) <= range() && !(mob instanceof OwnableEntity o && o.getOwner() == t); }
	public boolean canContinueToUse() { return canAttack(mob.getTarget()); }
	public void stop() { mob.setTarget(null); }
}
