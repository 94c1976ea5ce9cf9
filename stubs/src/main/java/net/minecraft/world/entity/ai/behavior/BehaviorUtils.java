// Host stand-in.
package net.minecraft.world.entity.ai.behavior;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

public class BehaviorUtils {
	/** Drops the stack into the world from the entity, thrown toward a spot. */
	public static void throwItem(LivingEntity entity, ItemStack stack, Vec3 toward) {
		entity.spawnAtLocation((ServerLevel) entity.level(), stack).setPos(toward.x, toward.y, toward.z);
	}
}
