// Host stand-in.
package net.minecraft.world.item.equipment;

import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.*;

public record Equippable(EquipmentSlot slot, TagKey<EntityType<?>> allowedEntities) {
	public boolean canBeEquippedBy(EntityType<?> type) {
		return allowedEntities == null || type.is(allowedEntities);
	}
}
