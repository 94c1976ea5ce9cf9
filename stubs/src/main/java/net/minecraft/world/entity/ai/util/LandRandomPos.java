// Host stand-in.
package net.minecraft.world.entity.ai.util;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.phys.Vec3;

public class LandRandomPos {
	public static Vec3 getPos(PathfinderMob mob, int horizontal, int vertical) {
		// No land check, unlike Minecraft.
		return DefaultRandomPos.getPos(mob, horizontal, vertical);
	}
}
