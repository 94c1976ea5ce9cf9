// Host stand-in.
package net.minecraft.world.entity.animal;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public abstract class ShoulderRidingEntity extends TamableAnimal {
	protected ShoulderRidingEntity(EntityType<? extends ShoulderRidingEntity> type, Level level) {
		super(type, level);
	}

	/** Leaves the world for the player's free shoulder, its data riding in the shoulder tag. */
	public boolean setEntityOnShoulder(ServerPlayer player) {
		if (!player.setEntityOnShoulder(saveWithId())) return false;
		discard();
		return true;
	}
}
