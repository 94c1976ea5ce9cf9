// Host stand-in.
package net.minecraft.world.entity.animal.horse;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class AbstractHorse extends Animal implements OwnableEntity {
	private EntityReference<LivingEntity> owner;

	public AbstractHorse(EntityType<? extends AbstractHorse> type, Level level) {
		super(type, level);
	}

	/**
	 * Tamed means an owner is set, where Minecraft keeps a separate tamed flag.
	 */
	public boolean isTamed() { return owner != null; }
	public void tameWithName(LivingEntity player) { owner = EntityReference.of(player); }
	@Override public EntityReference<LivingEntity> getOwnerReference() { return owner; }
	@Override public boolean isFood(ItemStack stack) { return false; }
	@Override public AgeableMob getBreedOffspring(ServerLevel level, AgeableMob otherParent) { return null; }
}
