// Host stand-in.
package net.minecraft.world.entity.ai.goal;

import java.util.*;
import java.util.function.*;
import net.minecraft.world.entity.*;

public class FloatGoal extends MobGoal<Mob> {
	public FloatGoal(Mob m) { super(m, 0, Flag.JUMP); }
	/**
	 * Running it never makes the mob jump, unlike Minecraft, where it swims up.
	 */
	public boolean canUse() { return mob.isInWater(); }
}

abstract class MobGoal<M extends Mob> extends Goal {
	protected M mob;
	double speed;
	LivingEntity to;

	MobGoal(M m, double s, Flag f, Flag... more) { mob = m; speed = s; setFlags(EnumSet.of(f, more)); }
	static <T extends Entity> T near(Entity e, Class<T> c, double r, Predicate<? super T> f) { return e.level().getEntitiesOfClass(c, e.getBoundingBox().inflate(r), f).stream().min(Comparator.comparingDouble(e::distanceToSqr)).orElse(null); }
	public void stop() { if (to != null) mob.getNavigation().stop(); }
	public void tick() { if (to != null) mob.getNavigation().moveTo(to, speed); }
}
