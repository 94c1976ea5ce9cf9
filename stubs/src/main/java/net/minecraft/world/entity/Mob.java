// Host stand-in.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.pathfinder.PathType;
import net.minecraft.world.phys.AABB;

public abstract class Mob extends LivingEntity {
	public final GoalSelector goalSelector = new GoalSelector();
	public final GoalSelector targetSelector = new GoalSelector();
	protected final PathNavigation navigation = new PathNavigation(this);
	private final Map<PathType, Float> pathfindingMalus = new EnumMap<>(PathType.class);
	private LivingEntity target;
	private boolean aggressive;
	private int ambientSoundTime;

	protected Mob(EntityType<? extends Mob> type, Level level) {
		super(type, level);
		if (!level.isClientSide()) registerGoals();
	}

	public static AttributeSupplier.Builder createMobAttributes() {
		return createLivingAttributes().add(Attributes.FOLLOW_RANGE, 16.0).add(Attributes.ATTACK_DAMAGE, 2.0);
	}

	/** Spawns only with solid ground below. */
	public static boolean checkMobSpawnRules(EntityType<? extends Mob> type, Level level, EntitySpawnReason reason, BlockPos pos, RandomSource random) {
		// Any block but air passes and the spawn reason is ignored, unlike Minecraft, which always
		// lets spawner spawns through and asks the block below whether this type may spawn on it.
		return !level.getBlockState(new BlockPos(pos.getX(), pos.getY() - 1, pos.getZ())).is(Blocks.AIR);
	}

	protected void registerGoals() {}
	protected boolean shouldDespawnInPeaceful() { return false; }
	public boolean isPersistenceRequired() { return false; }
	public boolean requiresCustomPersistence() { return false; }
	public PathNavigation getNavigation() { return navigation; }
	public LivingEntity getTarget() { return target; }
	public void setTarget(LivingEntity target) { this.target = target; }
	public boolean isAggressive() { return aggressive; }
	public void setAggressive(boolean aggressive) { this.aggressive = aggressive; }
	public void setPathfindingMalus(PathType type, float malus) { pathfindingMalus.put(type, malus); }
	protected SoundEvent getAmbientSound() { return null; }
	/**
	 * Only sets the slot, unlike Minecraft, which also makes the item a guaranteed drop and marks
	 * the mob persistent.
	 */
	public void setItemSlotAndDropWhenKilled(EquipmentSlot slot, ItemStack stack) { setItemSlot(slot, stack); }
	public AABB getAttackBoundingBox() { return getBoundingBox(); }

	public boolean isWithinMeleeAttackRange(LivingEntity enemy) {
		return getAttackBoundingBox().intersects(enemy.getBoundingBox());
	}

	public boolean doHurtTarget(ServerLevel level, Entity target) {
		boolean hurt = target instanceof LivingEntity living && living.hurtServer(level, level.damageSources().mobAttack(this), (float) getAttributeValue(Attributes.ATTACK_DAMAGE));
		if (hurt) setLastHurtMob((LivingEntity) target);
		return hurt;
	}

	@Override
	public InteractionResult interact(Player player, InteractionHand hand) {
		return mobInteract(player, hand);
	}

	protected InteractionResult mobInteract(Player player, InteractionHand hand) {
		return InteractionResult.PASS;
	}

	@Override
	public void tick() {
		super.tick();
		if (isAlive() && random.nextInt(1000) < ambientSoundTime++) {
			ambientSoundTime = -80;
			SoundEvent sound = getAmbientSound();
			if (sound != null) playSound(sound, 1.0F, getVoicePitch());
		}
	}

	@Override
	protected void serverAiStep() {
		targetSelector.tick();
		goalSelector.tick();
		navigation.tick();
	}
}
