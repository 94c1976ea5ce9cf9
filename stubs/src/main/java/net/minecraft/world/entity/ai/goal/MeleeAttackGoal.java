// Host stand-in.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;

public class MeleeAttackGoal extends MobGoal<PathfinderMob> {
	int cooldown;
	/**
	 * The boolean is ignored; Minecraft uses it to chase unseen targets.
	 */
	public MeleeAttackGoal(PathfinderMob m, double s, boolean f) { super(m, s, Flag.MOVE); }
	public boolean canUse() { return (to = mob.getTarget()) != null && to.isAlive(); }
	public void start() { mob.setAggressive(true); }
	public void stop() { mob.setAggressive(false); super.stop(); }
	protected boolean isTimeToAttack() { return cooldown <= 0; }
	protected boolean canPerformAttack(LivingEntity t) { return isTimeToAttack() && mob.isWithinMeleeAttackRange(t); }
	public void tick() {
		super.tick();
		if (--cooldown > 0 || !canPerformAttack(to)) return;
		cooldown = 20;
		mob.swing(InteractionHand.MAIN_HAND);
		mob.doHurtTarget((ServerLevel) mob.level(), to);
	}
}
