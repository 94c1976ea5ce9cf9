// Host stand-in.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.server.level.*;
import net.minecraft.world.entity.animal.*;

public class BreedGoal extends MobGoal<Animal> {
	int loveTime;

	public BreedGoal(Animal a, double s) { super(a, s, Flag.MOVE); }
	public boolean canUse() { return mob.isInLove() && (to = near(mob, mob.getClass(), 8, mob::canMate)) != null; }
	public void stop() { loveTime = 0; }
	public void tick() {
		super.tick();
		if (++loveTime >= 60 && mob.distanceTo(to) < 3) mob.spawnChildFromBreeding((ServerLevel) mob.level(), (Animal) to);
	}
}
