// Host stand-in.
package net.minecraft.world.entity.ai.util;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.phys.Vec3;

public class DefaultRandomPos {
	public static Vec3 getPos(PathfinderMob mob, int horizontal, int vertical) {
		double angle = mob.getRandom().nextDouble() * Math.PI * 2, distance = 1 + mob.getRandom().nextInt(horizontal);
		return new Vec3(mob.getX() + Math.cos(angle) * distance, mob.getY(), mob.getZ() + Math.sin(angle) * distance);
	}

	/** A spot up to the given distance from the mob, on the side away from the point. */
	public static Vec3 getPosAway(PathfinderMob mob, int horizontal, int vertical, Vec3 away) {
		Vec3 direction = mob.position().subtract(away);
		double length = direction.length();
		if (length < 1.0E-4) return getPos(mob, horizontal, vertical);
		double distance = horizontal / 2.0 + mob.getRandom().nextInt(horizontal / 2 + 1);
		return new Vec3(mob.getX() + direction.x / length * distance, mob.getY(), mob.getZ() + direction.z / length * distance);
	}
}
