// Host stand-in.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.*;

public class LookAtPlayerGoal extends MobGoal<Mob> {
	Class<? extends LivingEntity> type;
	float range;
	protected Entity lookAt;

	public LookAtPlayerGoal(Mob m, Class<? extends LivingEntity> t, float r) { super(m, 0, Flag.LOOK); type = t; range = r; }
	/**
	 * Starts without Minecraft's 2% random chance per check.
	 */
	public boolean canUse() { return (lookAt = near(mob, type, range, e -> e != mob)) != null; }
	public void tick() { mob.setYHeadRot((float) Math.toDegrees(Math.atan2(mob.getX() - lookAt.getX(), lookAt.getZ() - mob.getZ()))); }
}
