// Host stand-in.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.equipment.Equippable;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.*;

public abstract class LivingEntity extends Entity {
	private final AttributeSupplier attributes;
	private float health;
	protected boolean jumping;
	public boolean swinging;
	public float yBodyRot, yHeadRot;
	public final WalkAnimationState walkAnimation = new WalkAnimationState();
	private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
	private final Map<Holder<MobEffect>, MobEffectInstance> effects = new HashMap<>();
	private LivingEntity lastHurtByMob, lastHurtMob;
	private int lastHurtByMobTimestamp, lastHurtMobTimestamp;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		this.attributes = DefaultAttributes.getSupplier(type);
		this.health = getMaxHealth();
	}

	public static AttributeSupplier.Builder createLivingAttributes() {
		return new AttributeSupplier.Builder().add(Attributes.MAX_HEALTH, 20.0).add(Attributes.MOVEMENT_SPEED, 0.7);
	}

	public double getAttributeValue(Attribute attribute) { return attributes.getValue(attribute); }
	public float getMaxHealth() { return (float) getAttributeValue(Attributes.MAX_HEALTH); }
	public float getHealth() { return health; }
	public void setHealth(float health) { this.health = Math.max(0, Math.min(health, getMaxHealth())); }
	public void heal(float amount) { if (health > 0) setHealth(health + amount); }
	public boolean isDeadOrDying() { return health <= 0; }
	@Override public boolean isAlive() { return super.isAlive() && !isDeadOrDying(); }
	public boolean isBaby() { return false; }
	public boolean hasInfiniteMaterials() { return false; }
	public boolean canAttack(LivingEntity target) { return true; }
	public float getVoicePitch() { return (random.nextFloat() - random.nextFloat()) * 0.2F + 1.0F; }
	protected SoundEvent getHurtSound(DamageSource source) { return null; }
	protected SoundEvent getDeathSound() { return null; }
	protected boolean shouldDropLoot() { return false; }
	public void swing(InteractionHand hand) { swinging = true; }
	public void setYBodyRot(float rot) { yBodyRot = rot; }
	public void setYHeadRot(float rot) { yHeadRot = rot; }
	public void setRecordPlayingNearby(BlockPos pos, boolean playing) {}

	public LivingEntity getLastHurtByMob() { return lastHurtByMob; }
	public int getLastHurtByMobTimestamp() { return lastHurtByMobTimestamp; }
	public LivingEntity getLastHurtMob() { return lastHurtMob; }
	public int getLastHurtMobTimestamp() { return lastHurtMobTimestamp; }

	public void setLastHurtByMob(LivingEntity entity) {
		lastHurtByMob = entity;
		lastHurtByMobTimestamp = tickCount;
	}

	public void setLastHurtMob(LivingEntity entity) {
		lastHurtMob = entity;
		lastHurtMobTimestamp = tickCount;
	}

	public ItemStack getItemBySlot(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.EMPTY); }
	public void setItemSlot(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }
	public ItemStack getItemInHand(InteractionHand hand) { return getItemBySlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND); }
	public void setItemInHand(InteractionHand hand, ItemStack stack) { setItemSlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack); }

	public boolean isEquippableInSlot(ItemStack stack, EquipmentSlot slot) {
		Equippable equippable = stack.get(DataComponents.EQUIPPABLE);
		return equippable != null && equippable.slot() == slot && equippable.canBeEquippedBy(getType());
	}

	/**
	 * An existing effect of the same kind is replaced outright, unlike Minecraft, which merges the
	 * two.
	 */
	public void addEffect(MobEffectInstance effect) { effects.put(effect.getEffect(), effect); }
	public boolean hasEffect(Holder<MobEffect> effect) { return effects.containsKey(effect); }
	public MobEffectInstance getEffect(Holder<MobEffect> effect) { return effects.get(effect); }

	/**
	 * Only removal blocks damage, unlike Minecraft, which also checks the invulnerable flag and
	 * damage types such as hits on creative players.
	 */
	public boolean isInvulnerableTo(ServerLevel level, DamageSource source) { return isRemoved(); }

	/**
	 * Damage comes off in full at once, with no armor, effects or hurt cooldown, unlike Minecraft,
	 * where a hit during the invulnerable ticks after another hit deals only the difference.
	 */
	public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
		if (isInvulnerableTo(level, source) || isDeadOrDying()) return false;
		if (source.getEntity() instanceof LivingEntity attacker) setLastHurtByMob(attacker);
		setHealth(health - amount);
		if (isDeadOrDying()) {
			playVoice(getDeathSound());
			die(level);
		} else {
			playVoice(getHurtSound(source));
		}
		return true;
	}

	private void playVoice(SoundEvent sound) {
		if (sound != null) playSound(sound, 1.0F, getVoicePitch());
	}

	/**
	 * The entity is removed at once, unlike Minecraft, where death plays out for 20 ticks before
	 * removal.
	 */
	protected void die(ServerLevel level) {
		dropEquipment(level);
		discard();
	}

	protected void dropEquipment(ServerLevel level) {}

	@Override
	public void tick() {
		super.tick();
		double x = getX(), z = getZ();
		aiStep();
		walkAnimation.update((float) Math.min(1.0, Math.hypot(getX() - x, getZ() - z) * 4.0));
	}

	public void aiStep() {
		effects.values().removeIf(effect -> !effect.tick());
		if (!level().isClientSide()) serverAiStep();
	}

	protected void serverAiStep() {}

	@Override
	protected void addAdditionalSaveData(ValueOutput output) {
		output.putDouble("Health", health);
		ValueOutput saved = output.child("equipment");
		equipment.forEach((slot, stack) -> {
			if (!stack.isEmpty()) saved.store(slot.getName(), stack.save());
		});
	}

	@Override
	protected void readAdditionalSaveData(ValueInput input) {
		health = (float) input.getDoubleOr("Health", health);
		CompoundTag saved = input.childOrEmpty("equipment").tag();
		for (EquipmentSlot slot : EquipmentSlot.values()) {
			saved.getCompound(slot.getName()).ifPresent(tag -> setItemSlot(slot, ItemStack.load(tag)));
		}
	}
}
