// Host stand-in.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public interface OwnableEntity {
	EntityReference<LivingEntity> getOwnerReference();

	Level level();

	default LivingEntity getOwner() {
		EntityReference<LivingEntity> owner = getOwnerReference();
		return owner != null && level().getEntity(owner.uuid()) instanceof LivingEntity living ? living : null;
	}
}
