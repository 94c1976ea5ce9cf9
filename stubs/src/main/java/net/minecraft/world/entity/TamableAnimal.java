// Host stand-in.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.network.syncher.*;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.*;

public abstract class TamableAnimal extends Animal implements OwnableEntity {
	private static final EntityDataAccessor<Boolean> DATA_TAME = SynchedEntityData.defineId(TamableAnimal.class, EntityDataSerializers.BOOLEAN);
	private static final EntityDataAccessor<Boolean> DATA_SITTING = SynchedEntityData.defineId(TamableAnimal.class, EntityDataSerializers.BOOLEAN);
	private static final EntityDataAccessor<Optional<UUID>> DATA_OWNER = SynchedEntityData.defineId(TamableAnimal.class, EntityDataSerializers.OPTIONAL_UUID);
	private boolean orderedToSit;

	protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) {
		super(type, level);
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		super.defineSynchedData(builder);
		builder.define(DATA_TAME, false);
		builder.define(DATA_SITTING, false);
		builder.define(DATA_OWNER, Optional.empty());
	}

	public boolean isTame() { return entityData.get(DATA_TAME); }
	/**
	 * The second argument is ignored, unlike Minecraft, which runs the animal's taming side
	 * effects when it is true.
	 */
	public void setTame(boolean tame, boolean applyTamingSideEffects) { entityData.set(DATA_TAME, tame); }
	public boolean isInSittingPose() { return entityData.get(DATA_SITTING); }
	public void setInSittingPose(boolean sitting) { entityData.set(DATA_SITTING, sitting); }
	public boolean isOrderedToSit() { return orderedToSit; }
	public void setOrderedToSit(boolean orderedToSit) { this.orderedToSit = orderedToSit; }

	@Override
	public EntityReference<LivingEntity> getOwnerReference() { return entityData.get(DATA_OWNER).<EntityReference<LivingEntity>>map(EntityReference::new).orElse(null); }
	public void setOwnerReference(EntityReference<LivingEntity> owner) { entityData.set(DATA_OWNER, Optional.ofNullable(owner).map(EntityReference::uuid)); }
	public boolean isOwnedBy(LivingEntity entity) { return entity == getOwner(); }

	public void tame(Player player) {
		setTame(true, true);
		setOwnerReference(EntityReference.of(player));
	}

	public boolean wantsToAttack(LivingEntity target, LivingEntity owner) { return true; }

	public boolean shouldTryTeleportToOwner() {
		LivingEntity owner = getOwner();
		return owner != null && distanceToSqr(owner) >= 144.0;
	}

	/** Moves next to the owner. */
	public void tryToTeleportToOwner() {
		// Always lands one block east of the owner without checking the spot, unlike Minecraft,
		// which tries up to ten random nearby spots the animal can stand on.
		LivingEntity owner = getOwner();
		if (owner != null) {
			setPos(owner.getX() + 1, owner.getY(), owner.getZ());
			navigation.stop();
		}
	}

	@Override
	protected void addAdditionalSaveData(ValueOutput output) {
		super.addAdditionalSaveData(output);
		if (getOwnerReference() != null) output.putString("Owner", getOwnerReference().uuid().toString());
		output.putBoolean("Sitting", orderedToSit);
	}

	@Override
	protected void readAdditionalSaveData(ValueInput input) {
		super.readAdditionalSaveData(input);
		String owner = input.getStringOr("Owner", null);
		setOwnerReference(owner == null ? null : new EntityReference<>(UUID.fromString(owner)));
		setTame(owner != null, false);
		orderedToSit = input.getBooleanOr("Sitting", false);
		setInSittingPose(orderedToSit);
	}
}
