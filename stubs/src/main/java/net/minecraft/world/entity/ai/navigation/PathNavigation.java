// Host stand-in.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.phys.Vec3;

public class PathNavigation {
	private final Mob mob;
	private Vec3 target;
	private Entity targetEntity;
	private double speedModifier;

	public PathNavigation(Mob mob) {
		this.mob = mob;
	}

	/**
	 * Always true, where Minecraft returns false when it finds no path.
	 */
	public boolean moveTo(double x, double y, double z, double speed) {
		target = new Vec3(x, y, z);
		targetEntity = null;
		speedModifier = speed;
		return true;
	}

	public boolean moveTo(Entity entity, double speed) {
		moveTo(entity.getX(), entity.getY(), entity.getZ(), speed);
		targetEntity = entity;
		return true;
	}

	public void stop() {
		target = null;
		targetEntity = null;
	}

	public boolean isDone() { return target == null; }
	public BlockPos getTargetPos() { return target == null ? null : BlockPos.containing(target.x, target.y, target.z); }

	/**
	 * Moves straight at the target each tick, ignoring blocks and height, unlike Minecraft's
	 * pathfinding.
	 */
	public void tick() {
		if (target == null) return;
		if (targetEntity != null) target = targetEntity.position();
		Vec3 offset = new Vec3(target.x - mob.getX(), 0, target.z - mob.getZ());
		double distance = offset.length();
		double step = speedModifier * mob.getAttributeValue(Attributes.MOVEMENT_SPEED) * 0.5; // speed 0.3 walks 3 blocks a second
		if (distance <= step) {
			mob.setPos(target.x, mob.getY(), target.z);
			stop();
		} else {
			mob.setPos(mob.getX() + offset.x / distance * step, mob.getY(), mob.getZ() + offset.z / distance * step);
			mob.setYRot((float) Math.toDegrees(Math.atan2(-offset.x, offset.z)));
		}
	}
}
