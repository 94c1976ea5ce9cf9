// Host stand-in.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.*;

public interface NeutralMob {
	int getRemainingPersistentAngerTime();
	void setRemainingPersistentAngerTime(int time);
	UUID getPersistentAngerTarget();
	void setPersistentAngerTarget(UUID target);
	void startPersistentAngerTimer();
	LivingEntity getTarget();
	void setTarget(LivingEntity target);
	void setLastHurtByMob(LivingEntity entity);

	default void addPersistentAngerSaveData(ValueOutput output) {
		output.putInt("AngerTime", getRemainingPersistentAngerTime());
		if (getPersistentAngerTarget() != null) output.putString("AngryAt", getPersistentAngerTarget().toString());
	}

	default void readPersistentAngerSaveData(Level level, ValueInput input) {
		// The level is ignored and no target is restored, unlike Minecraft, which looks up the
		// saved UUID and makes a found entity the target.
		setRemainingPersistentAngerTime(input.getIntOr("AngerTime", 0));
		String angryAt = input.getStringOr("AngryAt", null);
		setPersistentAngerTarget(angryAt == null ? null : UUID.fromString(angryAt));
	}

	default void updatePersistentAnger(ServerLevel level, boolean stopWhenTargetGone) {
		LivingEntity target = getTarget();
		if (target != null && !target.isAlive()) target = null;
		if (target != null && !Objects.equals(getPersistentAngerTarget(), target.getUUID())) {
			setPersistentAngerTarget(target.getUUID());
			startPersistentAngerTimer();
		}
		if (getRemainingPersistentAngerTime() > 0 && (target == null || !stopWhenTargetGone)) {
			setRemainingPersistentAngerTime(getRemainingPersistentAngerTime() - 1);
			if (getRemainingPersistentAngerTime() == 0) stopBeingAngry();
		}
	}

	default boolean isAngryAt(LivingEntity entity, ServerLevel level) {
		return entity.getUUID().equals(getPersistentAngerTarget()) && getRemainingPersistentAngerTime() > 0;
	}

	default void stopBeingAngry() {
		setLastHurtByMob(null);
		setPersistentAngerTarget(null);
		setTarget(null);
		setRemainingPersistentAngerTime(0);
	}
}
