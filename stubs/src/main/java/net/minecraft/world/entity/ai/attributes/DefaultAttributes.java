// Host stand-in.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;
import net.minecraft.world.entity.*;

public class DefaultAttributes {
	/**
	 * Zombies keep the shared follow range of 16 here, unlike Minecraft's 35.
	 */
	public static final Map<EntityType<?>, AttributeSupplier> SUPPLIERS = new HashMap<>(Map.of(
			EntityType.PLAYER, LivingEntity.createLivingAttributes().add(Attributes.ATTACK_DAMAGE, 1.0).add(Attributes.MOVEMENT_SPEED, 0.1).build(),
			EntityType.CREEPER, Mob.createMobAttributes().add(Attributes.MOVEMENT_SPEED, 0.25).build(),
			EntityType.GHAST, Mob.createMobAttributes().build(),
			EntityType.ZOMBIE, Mob.createMobAttributes().add(Attributes.MOVEMENT_SPEED, 0.23).add(Attributes.ATTACK_DAMAGE, 3.0).build(),
			EntityType.ARMOR_STAND, LivingEntity.createLivingAttributes().build(),
			EntityType.HORSE, Mob.createMobAttributes().add(Attributes.MOVEMENT_SPEED, 0.2).build()));

	public static AttributeSupplier getSupplier(EntityType<?> type) {
		AttributeSupplier supplier = SUPPLIERS.get(type);
		if (supplier == null) throw new IllegalStateException("No attributes for " + type);
		return supplier;
	}
}
