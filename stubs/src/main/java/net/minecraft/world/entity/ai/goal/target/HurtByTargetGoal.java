// Host stand-in.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.*;

public class HurtByTargetGoal extends TargetGoal {
	boolean alert;
	int time = -1;

	/**
	 * The listed classes are ignored, unlike Minecraft, where damage from them picks no target.
	 */
	public HurtByTargetGoal(PathfinderMob m, Class<?>... ignored) { super(m, true); }
	public HurtByTargetGoal setAlertOthers() { alert = true; return this; }
	LivingEntity who() { return mob; }
	LivingEntity pick(LivingEntity w) { return w.getLastHurtByMob(); }
	int time(LivingEntity w) { return w.getLastHurtByMobTimestamp(); }
	public boolean canUse() { LivingEntity w = who(); return w != null && time(w) != time && canAttack(pick(w)); }
	public void start() {
		LivingEntity w = who(), a = pick(w);
		mob.setTarget(a);
		time = time(w);
		if (alert) mob.level().getEntitiesOfClass(mob.getClass(), mob.getBoundingBox().inflate(range()),
			m -> m != a && m.getTarget() == null && !(m instanceof OwnableEntity o && o.getOwner() == a)).forEach(m -> m.setTarget(a));
	}
}
