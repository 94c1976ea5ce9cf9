// Host stand-in.
package net.minecraft.world.entity.ai.goal.target;

import java.util.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
	Class<T> type;
	Selector selector;
	LivingEntity target;

	/**
	 * Ignores the int, which Minecraft uses as a random check interval.
	 */
	public NearestAttackableTargetGoal(Mob m, Class<T> t, int i, boolean s, boolean r, Selector c) { super(m, s); type = t; selector = c; }
	public void start() { mob.setTarget(target); }
	public boolean canUse() { return (target = mob.level().getEntitiesOfClass(type, mob.getBoundingBox().inflate(range()), t -> t != mob && canAttack(t) && selector.test(t, (ServerLevel) mob.level())).stream().min(Comparator.comparingDouble(mob::distanceToSqr)).orElse(null)) != null; }

	public interface Selector { boolean test(LivingEntity target, ServerLevel level); }
}
