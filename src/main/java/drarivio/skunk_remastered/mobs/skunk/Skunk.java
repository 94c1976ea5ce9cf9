/*
 * Implements a tamable skunk mob that can ride on a player's shoulder. A wild skunk stomps while a
 * player is close, and after three stomps it starts a 30-tick spray countdown; taking damage also
 * starts the countdown if the skunk still has its spray. State is shared two ways. Synced data
 * carries the behaviour mode, spray ability and anger time. Entity events (bytes 4, 9–12 and 16
 * sent here, 14 and 15 handled here) make the client copy the server's field changes, so
 * animations and particles match. aiStep runs every tick on both sides: the server applies spray
 * effects and anger, the client spawns particles, and both sides pick animation states.
 */
package drarivio.skunk_remastered.mobs.skunk;

import com.google.common.base.Objects;

import java.util.List;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.EntityTypeTags;
import net.minecraft.util.RandomSource;
import net.minecraft.util.TimeUtil;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.NeutralMob;
import net.minecraft.world.entity.OwnableEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.behavior.BehaviorUtils;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.goal.target.ResetUniversalAngerTargetGoal;
import net.minecraft.world.entity.ai.util.DefaultRandomPos;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.ShoulderRidingEntity;
import net.minecraft.world.entity.animal.horse.AbstractHorse;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Ghast;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentEffectComponents;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.PathType;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

import drarivio.skunk_remastered.mobs.skunk.goals.SkunkBreedGoal;
import drarivio.skunk_remastered.mobs.skunk.goals.SkunkFollowOwnerGoal;
import drarivio.skunk_remastered.mobs.skunk.goals.SkunkFollowParentGoal;
import drarivio.skunk_remastered.mobs.skunk.goals.SkunkLookAtPlayerGoal;
import drarivio.skunk_remastered.mobs.skunk.goals.SkunkMeleeAttackGoal;
import drarivio.skunk_remastered.mobs.skunk.goals.SkunkOwnerHurtByTargetGoal;
import drarivio.skunk_remastered.mobs.skunk.goals.SkunkOwnerHurtTargetGoal;
import drarivio.skunk_remastered.mobs.skunk.goals.SkunkSitWhenOrderedToGoal;
import drarivio.skunk_remastered.mobs.skunk.goals.SkunkTemptGoal;
import drarivio.skunk_remastered.mobs.skunk.goals.SkunkWaterAvoidingRandomStrollGoal;
import drarivio.skunk_remastered.setup.Registrations;

/**
 * Inherits taming and shoulder perching from ShoulderRidingEntity. NeutralMob's anger bookkeeping
 * reads and writes the timer and target held in this class.
 */
public class Skunk extends ShoulderRidingEntity implements NeutralMob {
    //Animation
    public final AnimationState standAnimationState = new AnimationState();
    /**
     * The sit animation plays once; aiStep replaces it with sitLoopAnimationState after 2.25
     * seconds, and the loop runs while the skunk stays seated.
     */
    public final AnimationState sitAnimationState = new AnimationState();
    public final AnimationState sitLoopAnimationState = new AnimationState();
    public final AnimationState winkAnimationState = new AnimationState();
    public final AnimationState sniffingAnimationState = new AnimationState();
    public final AnimationState whatsupAnimationState = new AnimationState();
    public final AnimationState stompAnimationState = new AnimationState();
    public final AnimationState walkAnimationState = new AnimationState();
    public final AnimationState runAnimationState = new AnimationState();
    public final AnimationState idleTailAnimationState = new AnimationState();
    public final AnimationState idleHeadAnimationState = new AnimationState();
    public final AnimationState idleHead2AnimationState = new AnimationState();
    public final AnimationState idleHead3AnimationState = new AnimationState();
    public final AnimationState dance1AnimationState = new AnimationState();
    public final AnimationState dance2AnimationState = new AnimationState();

    //Wild actions
    public boolean canSpray = false;
    /**
     * Counts down the spray. It is set to 30 when a spray starts and lowered once per tick while
     * canSpray holds. Zero means no spray is pending, and stomping waits for that.
     */
    public int prepareToSprayTick;

    //Attributes
    private static final EntityDataAccessor<Boolean> HAS_ABILITY_TO_SPRAY = SynchedEntityData.defineId(Skunk.class, EntityDataSerializers.BOOLEAN);
    /**
     * Synced so the client sees the same NeutralMob anger time; aiStep lowers it on the server
     * through updatePersistentAnger.
     */
    private static final EntityDataAccessor<Integer> DATA_REMAINING_ANGER_TIME = SynchedEntityData.defineId(Skunk.class, EntityDataSerializers.INT);
    /**
     * Behaviour mode of a tamed skunk. The commanding stick cycles it 0, 1, 2, then back to 0.
     * Mode 2 is the only one that orders the skunk to sit; taming sets 2 and perching on a
     * shoulder sets 1.
     */
    private static final EntityDataAccessor<Integer> BEHAVIOR = SynchedEntityData.defineId(Skunk.class, EntityDataSerializers.INT);

    //variables
    private static final UniformInt PERSISTENT_ANGER_TIME = TimeUtil.rangeOfSeconds(20, 39);
    @Nullable
    private UUID persistentAngerTarget;

    /**
     * Stomps done in the current warning run, from 0 to 3. On the server the next eligible tick
     * after the third stomp starts a spray and resets this to 0.
     */
    public int stompCounter;
    /**
     * Ticks until another stomp may happen. It is set to 60 between stomps and to 200 after a
     * spray starts, so a sprayed skunk waits 10 seconds before it warns again.
     */
    public int stompCooldown;

    /**
     * Not synced data. Events 14, 15 and 16 set it on the client, and the server clears it
     * directly, so each side keeps its own copy.
     */
    public boolean isDancing;
    /**
     * 0 selects dance1AnimationState and 1 selects dance2AnimationState, as events 14 and 15 set.
     */
    public int danceType;

    public Skunk(EntityType<? extends ShoulderRidingEntity> entityType, Level level) {
        super(entityType, level);
        // New skunks always start untamed; taming happens later in tryToTame.
        this.setTame(false, false);

        // A negative malus makes the pathfinder treat these cells as blocked, so routes never
        // cross fire or powder snow.
        this.setPathfindingMalus(PathType.DANGER_FIRE, -1.0F);
        this.setPathfindingMalus(PathType.DAMAGE_FIRE, -1.0F);
        this.setPathfindingMalus(PathType.POWDER_SNOW, -1.0F);
        this.setPathfindingMalus(PathType.DANGER_POWDER_SNOW, -1.0F);
    }

    //Makes skunks be unable to despawn in peaceful
    @Override
    protected boolean shouldDespawnInPeaceful() {
        return false;
    }
    @Override
    public boolean isPersistenceRequired() {
        // Returning true here keeps every skunk loaded for good, wild or tamed, and not only in
        // peaceful.
        return true;
    }
    @Override
    public boolean requiresCustomPersistence() {
        return true;
    }


    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        // The parent must define its entries first. The defaults here (no anger, mode 0, spray
        // available) are the values a fresh skunk syncs to clients.
        super.defineSynchedData(builder);
        builder.define(DATA_REMAINING_ANGER_TIME, 0);
        builder.define(BEHAVIOR, 0);
        builder.define(HAS_ABILITY_TO_SPRAY, true);
    }

    public int getBehavior() {
        return this.entityData.get(BEHAVIOR);
    }

    public void setBehavior(int behavior) {
        // Writing to entityData sends the new mode to clients, which lets client-side interaction
        // code read the same value.
        this.entityData.set(BEHAVIOR, behavior);
    }

    public boolean hasAbilityToSpray() {
        return this.entityData.get(HAS_ABILITY_TO_SPRAY);
    }

    public void setAbilityToSpray(boolean value) {
        // Synced, so the client's handling of event 4 sees the same ability flag as the server.
        this.entityData.set(HAS_ABILITY_TO_SPRAY, value);
    }

    public int getRemainingPersistentAngerTime() {
        return this.entityData.get(DATA_REMAINING_ANGER_TIME);
    }

    public void setRemainingPersistentAngerTime(int time) {
        this.entityData.set(DATA_REMAINING_ANGER_TIME, time);
    }

    public void startPersistentAngerTimer() {
        // rangeOfSeconds turns 20–39 seconds into ticks, so each sample falls between 400 and 780
        // ticks.
        this.setRemainingPersistentAngerTime(PERSISTENT_ANGER_TIME.sample(this.random));
    }

    @Nullable
    public UUID getPersistentAngerTarget() {
        return this.persistentAngerTarget;
    }

    public void setPersistentAngerTarget(@Nullable UUID persistentAngerTarget) {
        this.persistentAngerTarget = persistentAngerTarget;
    }

    @Override
    public void addAdditionalSaveData(ValueOutput output) {
        super.addAdditionalSaveData(output);
        this.addPersistentAngerSaveData(output);
        output.putBoolean("HasAbilityToSpray", this.hasAbilityToSpray());
        output.putInt("Behavior", getBehavior());
    }

    @Override
    public void readAdditionalSaveData(ValueInput input) {
        super.readAdditionalSaveData(input);
        this.readPersistentAngerSaveData(this.level(), input);
        // The fallbacks match the synced defaults, so data that lacks these keys loads as a
        // spray-capable skunk in mode 0.
        this.setAbilityToSpray(input.getBooleanOr("HasAbilityToSpray", true));
        this.setBehavior(input.getIntOr("Behavior", 0));
    }

    @Override
    public void setRecordPlayingNearby(BlockPos pos, boolean isPlaying) {
        super.setRecordPlayingNearby(pos, isPlaying);
    }

    @Override
    public void aiStep() {
        super.aiStep();
        // Anger and dance cancelling run only on the server. Event 16 then tells clients to stop
        // both dance animations as well.
        if (!this.level().isClientSide) {
            this.updatePersistentAnger((ServerLevel)this.level(), true);

            // A tamed skunk stops dancing as soon as it fights, starts a spray or sits.
            if (isTame() && (isAggressive() || canSpray || isInSittingPose()) && isDancing) {
                isDancing = false;
                dance1AnimationState.stop();
                dance2AnimationState.stop();
                this.level().broadcastEntityEvent(this, (byte) 16);
            }
        }

        // Animation choice follows a fixed priority: sitting first, then finishing a stomp, then
        // walking, and idle cues only when none of those apply.
        if (isInSittingPose()) {
            if (!sitAnimationState.isStarted() && !sitLoopAnimationState.isStarted()) {
                // For example, sitting at tick 100 starts the sit clip. Once tickCount passes 145
                // (2.25 s at 50 ms per tick), the next branch swaps to the loop.
                this.sitAnimationState.start(this.tickCount);
            }
            else if (sitAnimationState.isStarted() && animationEnded(sitAnimationState, 2.25f) && !sitLoopAnimationState.isStarted()) {
                this.sitAnimationState.stop();
                this.sitLoopAnimationState.start(this.tickCount);
            }

            // Sitting cancels standing and all idle clips, so they never mix with the seated pose.
            this.standAnimationState.stop();
            this.idleTailAnimationState.stop();
            this.idleHeadAnimationState.stop();
            this.idleHead2AnimationState.stop();
            this.idleHead3AnimationState.stop();
        }
        else if (animationEnded(stompAnimationState, 1.5f) && stompAnimationState.isStarted()) {
            this.stompAnimationState.stop();
        }
        else if (this.walkAnimation.isMoving()) {
            this.standAnimationState.stop();
            this.sitAnimationState.stop();
            this.sitLoopAnimationState.stop();
            this.idleTailAnimationState.stop();
            this.idleHeadAnimationState.stop();
            this.idleHead2AnimationState.stop();
            this.idleHead3AnimationState.stop();
        }
        else if (animationEnded(stompAnimationState, 1.5f) && !stompAnimationState.isStarted()) {
            //Idle animations
            //Tail
            if (this.level().random.nextInt(100) == 0 && animationEnded(idleTailAnimationState, 5.5f)) {
                this.idleTailAnimationState.start(this.tickCount);
            }
            //Head
            if (this.level().random.nextInt(100) == 0 && animationEnded(winkAnimationState, 0.5f) && animationEnded(whatsupAnimationState, 0.67f)) {
                this.winkAnimationState.start(this.tickCount);
            }
            if (this.level().random.nextInt(1000) == 0 && animationEnded(winkAnimationState, 0.5f) && animationEnded(whatsupAnimationState, 0.67f)) {
                this.whatsupAnimationState.start(this.tickCount);
            }
            if (this.level().random.nextInt(100) == 0 && animationEnded(sniffingAnimationState, 1f) && animationEnded(idleHeadAnimationState, 5f)) {
                this.sniffingAnimationState.start(this.tickCount);
            }
            if (this.level().random.nextInt(100) == 0 && animationEnded(idleHeadAnimationState, 5f) && animationEnded(idleHead2AnimationState, 3.5f) && animationEnded(idleHead3AnimationState, 3f) && animationEnded(sniffingAnimationState, 0.67f)) {
                this.idleHeadAnimationState.start(this.tickCount);
            }
            if (this.level().random.nextInt(100) == 0 && animationEnded(idleHeadAnimationState, 5f) && animationEnded(idleHead2AnimationState, 5f) && animationEnded(idleHead3AnimationState, 3f) && animationEnded(sniffingAnimationState, 0.67f)) {
                this.idleHead2AnimationState.start(this.tickCount);
            }
        }

        //access spray attack
        if (this.prepareToSprayTick <= 0) {
            this.canSpray = false;
            this.prepareToSprayTick = 0;
        }
        if (canSpray) {
            // Both sides lower the counter each tick from the same start, set by the server and by
            // event 4 on the client, so they stay in step.
            this.prepareToSprayTick--;
            if (this.prepareToSprayTick <= 2 && this.level().isClientSide()) {
                // Pitch 0 gives a horizontal direction from the body yaw. Subtracting it places
                // the particles behind the skunk.
                Vec3 view = this.calculateViewVector(0.0F, this.getVisualRotationYInDegrees());
                // Forty droplets per tick for the last three countdown ticks, each jittered by up
                // to ±0.05 in position and thrown backwards and upwards.
                for (int i=0; i<40; i++) {
                    this.level().addParticle(Registrations.SPRAY_DROPLET_PARTICLE.get(),
                            this.getX() - view.x * 0.5D - ((this.getRandom().nextFloat()*0.1f)-0.05f),
                            this.getY() - view.y + 0.6f - ((this.getRandom().nextFloat()*0.1f)-0.05f),
                            this.getZ() - view.z * 0.5D - ((this.getRandom().nextFloat()*0.1f)-0.05f),
                            -view.x * 0.4f + ((this.getRandom().nextFloat()*0.4f)-0.2f),
                            0.2f + ((this.getRandom().nextFloat()*0.02f)-0.01f),
                            -view.z * 0.4f + ((this.getRandom().nextFloat()*0.4f)-0.2f));
                }

                // A single larger spray cloud is added on the last two ticks only.
                if (this.prepareToSprayTick <= 1) {
                    for (int i=0; i<1; i++) {
                        this.level().addParticle(Registrations.SPRAY_PARTICLE.get(),
                                this.getX() - view.x * 0.75D - ((this.getRandom().nextFloat()*0.25f)-0.125f),
                                this.getY() - view.y + 0.6f - ((this.getRandom().nextFloat()*0.25f)-0.125f),
                                this.getZ() - view.z * 0.75D - ((this.getRandom().nextFloat()*0.25f)-0.125f),
                                -view.x * 0.05f + ((this.getRandom().nextFloat()*0.05f)-0.025f),
                                0.02f + ((this.getRandom().nextFloat()*0.02f)-0.01f),
                                -view.z * 0.05f + ((this.getRandom().nextFloat()*0.05f)-0.025f));
                    }
                }
            }
            // Nearby entities are gathered on both sides every countdown tick. Both sides use them
            // to flee, and the server also uses them to apply effects.
            List<Entity> entities = this.level().getEntities(this, getBoundingBox().inflate(10D));

            if (!entities.isEmpty()) {
                // Flees from the first entity in the list, aiming for a spot up to 20 blocks away
                // horizontally and 15 vertically, at 1.2× speed.
                Vec3 vec3 = DefaultRandomPos.getPosAway(this, 20, 15, entities.get(0).position());
                if (vec3 != null) {
                    this.getNavigation().moveTo(vec3.x, vec3.y, vec3.z, 1.2f);
                }
            }

            // Effects hit only on the server and only when the counter after decrement is 2, 1 or
            // 0, which is three ticks in a row. The sound and event 9 happen only at 0.
            if (this.prepareToSprayTick <= 2 && !this.level().isClientSide()) {
                if (this.prepareToSprayTick == 0) {
                    this.level().broadcastEntityEvent(this, (byte) 9);
                    this.playSound(Registrations.SPRAY.get(), 1.0f, 1.0f);
                }
                if (!entities.isEmpty()) {
                    for (Entity entity : entities) {
                        // Mobs that can path are scared off unless they are undead, share this
                        // skunk's owner reference or are skunks themselves. A scared mob drops its
                        // target and runs up to 24 blocks away at 1.4× speed.
                        if (entity instanceof PathfinderMob mob) {
                            boolean scareAway = true;

                            if (entity.getType().is(EntityTypeTags.UNDEAD)) {
                                scareAway = false;
                            }
                            if (mob instanceof OwnableEntity ownable && Objects.equal(ownable.getOwnerReference(), this.getOwnerReference())) {
                                scareAway = false;
                            }
                            if (mob instanceof Skunk) {
                                scareAway = false;
                            }

                            if (scareAway && this.distanceTo(mob) < 30f) {
                                Vec3 vec3 = DefaultRandomPos.getPosAway(mob, 24, 11, this.position());
                                if (vec3 != null) {
                                    mob.getNavigation().stop();
                                    mob.setTarget(null);
                                    mob.getNavigation().moveTo(vec3.x, vec3.y, vec3.z, 1.4f);
                                }
                            }
                        } else if (entity instanceof Player player) {
                            // Players other than the owner get 200 ticks (10 seconds) of nausea on
                            // each of the three effect ticks; creative players are skipped.
                            if (!player.isCreative() && !Objects.equal(player, this.getOwner())) {
                                player.addEffect(new MobEffectInstance(MobEffects.NAUSEA, 200));
                            }
                        }
                    }
                }
            }
        }

        //Access stomp attack
        if (this.stompCooldown > 0) {
            // Counts down on both sides, but only the server uses it to time stomps.
            this.stompCooldown--;
        }
        if (!this.isTame()) {
            // Stomping needs a living player within 5 blocks, no spray in progress and no active
            // attack. Only the server advances the sequence.
            if (this.level().hasNearbyAlivePlayer(this.getX(), this.getY(), this.getZ(), 5.0D) && this.prepareToSprayTick == 0 && !this.isAggressive() && !this.level().isClientSide()) {
                if (this.stompCooldown == 0 && this.stompCounter <= 3) {
                    // The warning timeline: stomps roughly 60 ticks apart, then a 30-tick spray
                    // countdown once the cooldown after the third stomp has run out.
                    if (this.stompCounter == 3) {
                        this.prepareToSprayTick = 30;
                        this.canSpray = true;
                        this.stompCounter = 0;
                        this.stompCooldown = 200;

                        // Event 4 makes clients start the same 30-tick countdown, so their
                        // particles line up with the server's effects.
                        this.level().broadcastEntityEvent(this, (byte) 4);
                    }
                    else {
                        this.stompCounter += 1;
                        this.stompCooldown = 60;

                        // Events 10–12 carry the stomp number to clients, which set their counter
                        // and restart the stomp clip.
                        if (this.stompCounter == 1) {
                            this.level().broadcastEntityEvent(this, (byte) 10);
                        }
                        else if (this.stompCounter == 2) {
                            this.level().broadcastEntityEvent(this, (byte) 11);
                        }
                        else if (this.stompCounter == 3) {
                            this.level().broadcastEntityEvent(this, (byte) 12);
                        }
                    }
                }
            }
            else {
                // If the player walks away or any other condition fails, the run restarts from the
                // first stomp.
                this.stompCounter = 0;
            }
        }
    }

    //Utilities for animations
    public boolean animationEnded(AnimationState animationState, float animationLength) {
        // getTimeInMillis gives the time since the state's start tick at 50 ms per tick, compared
        // against the length in seconds. For example, a length of 0.5 means more than 500 ms,
        // which is 10 ticks.
        return animationState.getTimeInMillis(this.tickCount) > animationLength * 1000.0F;
    }

    @Override
    public void setYBodyRot(float bodyRot) {
        // While sitting, all four rotation setters ignore changes, so body, head and pitch stay
        // fixed in the seated pose.
        if (!isInSittingPose()) {
            super.setYBodyRot(bodyRot);
        }
    }

    @Override
    public void setYRot(float yRot) {
        if (!isInSittingPose()) {
            super.setYRot(yRot);
        }
    }

    @Override
    public void setXRot(float xRot) {
        if (!isInSittingPose()) {
            super.setXRot(xRot);
        }
    }

    @Override
    public void setYHeadRot(float yHeadRot) {
        if (!isInSittingPose()) {
            super.setYHeadRot(yHeadRot);
        }
    }

    @Override
    protected void registerGoals() {
        // Lower numbers take priority. Goals with the same number can run together when they use
        // different controls.
        this.goalSelector.addGoal(0, new FloatGoal(this));

        this.goalSelector.addGoal(2, new SkunkBreedGoal(this, 1.0));
        // The lambda re-checks isTemptItem on every test, so the tempting items switch to the
        // tamed set as soon as the skunk is tamed.
        this.goalSelector.addGoal(3, new SkunkTemptGoal(this, 1.25D, (itemstack) -> isTemptItem(itemstack), false));
        this.goalSelector.addGoal(1, new SkunkLookAtPlayerGoal(this, Player.class, 8.0F));
        this.goalSelector.addGoal(2, new SkunkSitWhenOrderedToGoal(this));
        this.goalSelector.addGoal(2, new SkunkFollowOwnerGoal(this, 1.0D, 10.0F, 2.0F));
        this.goalSelector.addGoal(2, new SkunkFollowParentGoal(this, 1.0D));
        this.goalSelector.addGoal(5, new SkunkWaterAvoidingRandomStrollGoal(this, 1.0D));
        this.goalSelector.addGoal(5, new SkunkMeleeAttackGoal(this, 1.0D, true));

        this.targetSelector.addGoal(1, new SkunkOwnerHurtByTargetGoal(this));
        this.targetSelector.addGoal(2, new SkunkOwnerHurtTargetGoal(this));
        // setAlertOthers makes nearby skunks join in against whatever hurt this one.
        this.targetSelector.addGoal(3, (new HurtByTargetGoal(this)).setAlertOthers());
        // Only targets that isAngryAt accepts are picked, which ties automatic targeting to the
        // NeutralMob anger state.
        this.targetSelector.addGoal(4, new NearestAttackableTargetGoal<>(this, LivingEntity.class, 10, true, false, this::isAngryAt));
        this.targetSelector.addGoal(8, new ResetUniversalAngerTargetGoal<>(this, true));
    }

    public boolean isWithinMeleeAttackRange(LivingEntity enemy) {
        // Grows the attack box by 0.75 on every side, giving the skunk a bit more reach than its
        // own box.
        return this.getAttackBoundingBox().inflate(0.75d).intersects(this.getEnemyHitbox(enemy));
    }

    public AABB getEnemyHitbox(LivingEntity enemy) {
        AABB aabb = enemy.getBoundingBox();
        Entity entity = enemy.getVehicle();
        if (entity != null) {
            Vec3 vec3 = entity.getPassengerRidingPosition(enemy);
            // For a rider, the box bottom is raised to the seat height if that is higher, so only
            // the rider's body counts as in reach and not the mount below.
            return aabb.setMinY(Math.max(vec3.y, aabb.minY));
        }
        else {
            return aabb;
        }
    }

    public boolean shouldTryTeleportToOwner() {
        LivingEntity owner = this.getOwner();
        // Compares squared distance: 800 is about 28.3 blocks. A missing owner never triggers
        // teleport.
        return owner != null && this.distanceToSqr(owner) >= 800;
    }

    public boolean isFood(ItemStack stack) {
        return stack.is(Registrations.SKUNK_BREED_ITEMS);
    }

    public boolean isTameFood(ItemStack stack) {
        return stack.is(Registrations.SKUNK_TAME_ITEMS);
    }

    public boolean isTemptItem(ItemStack itemStack) {
        // Tamed and wild skunks are tempted by different item tags.
        if (this.isTame()) {
            return itemStack.is(Registrations.SKUNK_TAMED_TEMPT_ITEMS);
        }
        else {
            return itemStack.is(Registrations.SKUNK_TEMPT_ITEMS);
        }
    }

    @Override
    public AgeableMob getBreedOffspring(ServerLevel level, AgeableMob otherParent) {
        // The offspring takes this parent's owner and is tamed with side effects applied; the
        // other parent's owner is not consulted.
        Skunk skunk = (Skunk) this.getType().create(level, EntitySpawnReason.BREEDING);
        if (this.isTame()) {
            skunk.setOwnerReference(this.getOwnerReference());
            skunk.setTame(true, true);
        }
        return skunk;
    }

    @Override
    public boolean canMate(Animal otherAnimal) {
        if (otherAnimal == this) {
            return false;
        }
        else if (!(otherAnimal instanceof Skunk)) {
            return false;
        }
        else {
            // Only two different skunks that are both in love can mate; tamed status does not
            // matter.
            return this.isInLove() && otherAnimal.isInLove();
        }
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Ten health and a 64-block follow range; the tempt range of 10 sets how far tempting
        // items work.
        return Mob.createMobAttributes().add(Attributes.MAX_HEALTH, 10.0D)
            .add(Attributes.FOLLOW_RANGE, 64.0D)
            .add(Attributes.TEMPT_RANGE, 10.0D)
            .add(Attributes.MOVEMENT_SPEED, 0.3D)
            .add(Attributes.ATTACK_DAMAGE, 2.0D);
    }

    @Override
    protected boolean shouldDropLoot() {
        return true;
    }

    @Override
    protected void dropEquipment(ServerLevel level) {
        // Besides the parent's drops, the main hand and the feet slot (used as body armour) are
        // dropped, unless an item has an enchantment that prevents equipment drops. Each slot is
        // then cleared so the item is not dropped twice.
        super.dropEquipment(level);

        ItemStack mainHandItemStack = this.getItemBySlot(EquipmentSlot.MAINHAND);
        if (!mainHandItemStack.isEmpty() && !EnchantmentHelper.has(mainHandItemStack, EnchantmentEffectComponents.PREVENT_EQUIPMENT_DROP)) {
            this.spawnAtLocation(level, mainHandItemStack);
            this.setItemSlot(EquipmentSlot.MAINHAND, ItemStack.EMPTY);
        }

        ItemStack bodyItemStack = this.getItemBySlot(EquipmentSlot.FEET);
        if (!bodyItemStack.isEmpty() && !EnchantmentHelper.has(bodyItemStack, EnchantmentEffectComponents.PREVENT_EQUIPMENT_DROP)) {
            this.spawnAtLocation(level, bodyItemStack);
            this.setItemSlot(EquipmentSlot.FEET, ItemStack.EMPTY);
        }
    }

    public void equipBodyArmor(Player player, ItemStack stack) {
        if (this.isEquippableInSlot(stack, EquipmentSlot.FEET)) {
            // Only items that fit the feet slot are taken, and one of them is removed from the
            // player's stack.
            this.setBodyArmorItem(stack.consumeAndReturn(1, player));
        }
    }

    public void setBodyArmorItem(ItemStack stack) {
        // Marks the item to drop when the skunk dies.
        this.setItemSlotAndDropWhenKilled(EquipmentSlot.FEET, stack);
    }

    public void removeInteractionItem(Player player, ItemStack stack) {
        stack.consume(1, player);
    }

    public ItemStack getBodyArmorItem() {
        return this.getItemBySlot(EquipmentSlot.FEET);
    }

    /**
     * Checks run in a fixed order: food, shears, spray restore items, commanding stick,
     * shift-click equipment, the parent's handling, then shoulder perching. Moving a branch
     * changes which one wins for a given item.
     */
    @Override
    public InteractionResult mobInteract(Player player, InteractionHand hand) {
        ItemStack itemstack = player.getItemInHand(hand);

        if (this.isTame()) {
            if (this.isFood(itemstack)) {
                FoodProperties foodproperties = itemstack.get(DataComponents.FOOD);
                // Heals twice the food's nutrition. For example, nutrition 3 heals 6 health, and
                // an item with no food data heals 2.
                float nutrition = foodproperties != null ? foodproperties.nutrition() : 1.0F;
                this.heal(2.0F * nutrition);
                // The parent takes the item when it brings love or grows a baby; else it is taken here.
                InteractionResult result = super.mobInteract(player, hand);
                if (!result.consumesAction()) this.usePlayerItem(player, hand, itemstack);
                return result;
            }

            //Shear sprayin'
            if (itemstack.is(Items.SHEARS) && this.hasAbilityToSpray() && this.isOwnedBy(player)) {
                this.setAbilityToSpray(false);
                return InteractionResult.SUCCESS;
            }

            if (itemstack.is(Registrations.SKUNK_CAN_SPRAY_AGAIN_ITEMS) && !this.hasAbilityToSpray() && this.isOwnedBy(player)) {
                this.setAbilityToSpray(true);
                return InteractionResult.SUCCESS;
            }

            if (itemstack.is(Registrations.SKUNK_COMMANDING_STICK.get()) && this.isOwnedBy(player)) {
                if (this.getBehavior() >= 2) {
                    this.setBehavior(0);
                }
                else {
                    // The whatsup clip plays only on the step from mode 0 to 1, and only if no
                    // head clip is already running.
                    if (this.getBehavior() == 0 && animationEnded(winkAnimationState, 0.5f) && animationEnded(whatsupAnimationState, 0.67f)) {
                        this.whatsupAnimationState.start(this.tickCount);
                    }

                    this.setBehavior(this.getBehavior() + 1);
                }

                // Sitting always follows the new mode, so modes 0 and 1 release a sitting skunk.
                if (this.getBehavior() == 2) {
                    this.setOrderedToSit(true);
                }
                else {
                    this.setOrderedToSit(false);
                }

                // Clears movement and target so the new mode takes effect at once instead of after
                // the current path or fight.
                this.jumping = false;
                this.navigation.stop();
                this.setTarget(null);
                return InteractionResult.SUCCESS.withoutItem();
            }

            ItemStack heldItemStack = player.getItemInHand(InteractionHand.MAIN_HAND);
            ItemStack skunkItemStack = this.getItemInHand(InteractionHand.MAIN_HAND);
            ItemStack armorItemStack = this.getBodyArmorItem();

            // Swapping equipment needs the owner, the main hand, sneaking and an adult skunk. A
            // weapon goes in first, then feet armour; an empty hand takes back whatever is worn.
            if (this.isOwnedBy(player) && hand == InteractionHand.MAIN_HAND && player.isShiftKeyDown() && !this.isBaby()) {
                if (skunkItemStack.isEmpty() && !heldItemStack.isEmpty() && heldItemStack.is(Registrations.SKUNK_WEAPON_ITEMS)) {
                    // Only one item is moved onto the skunk, and one is removed from the player's
                    // stack.
                    ItemStack copiedItemStack = heldItemStack.copyWithCount(1);
                    this.setItemInHand(InteractionHand.MAIN_HAND, copiedItemStack);
                    this.removeInteractionItem(player, heldItemStack);
                    this.level().playSound(player, this, SoundEvents.ITEM_PICKUP, SoundSource.NEUTRAL, 2.0F, 1.0F);
                    return InteractionResult.SUCCESS;
                }
                else if (armorItemStack.isEmpty() && !heldItemStack.isEmpty() && this.isEquippableInSlot(heldItemStack, EquipmentSlot.FEET)) {
                    ItemStack copiedItemStack = heldItemStack.copyWithCount(1);
                    this.setBodyArmorItem(copiedItemStack);
                    this.removeInteractionItem(player, heldItemStack);
                    this.level().playSound(player, this, SoundEvents.ITEM_PICKUP, SoundSource.NEUTRAL, 2.0F, 1.0F);
                    return InteractionResult.SUCCESS;
                }
                else if ((!skunkItemStack.isEmpty() || !armorItemStack.isEmpty()) && heldItemStack.isEmpty()) {
                    if (!skunkItemStack.isEmpty()) {
                        // The slot is cleared before the item is handed back, so the skunk does
                        // not keep the same stack.
                        this.setItemSlot(EquipmentSlot.MAINHAND, ItemStack.EMPTY);
                        this.level().playSound(player, this, SoundEvents.ITEM_PICKUP, SoundSource.NEUTRAL, 2.0F, 1.0F);
                        this.swing(InteractionHand.MAIN_HAND);
                        BehaviorUtils.throwItem(this, skunkItemStack, this.position());
                        player.addItem(skunkItemStack);
                    }
                    if (!armorItemStack.isEmpty()) {
                        this.setBodyArmorItem(ItemStack.EMPTY);
                        this.level().playSound(player, this, SoundEvents.ITEM_PICKUP, SoundSource.NEUTRAL, 2.0F, 1.0F);
                        this.swing(InteractionHand.MAIN_HAND);
                        BehaviorUtils.throwItem(this, armorItemStack, this.position());
                        player.addItem(armorItemStack);
                    }
                    return InteractionResult.SUCCESS;
                }
            }

            InteractionResult result = super.mobInteract(player, hand);
            // If the parent did nothing with the click, the owner picks the skunk up. It leaves
            // sitting, switches to mode 1 and is put on the player's shoulder.
            if (!result.consumesAction() && this.isOwnedBy(player)) {
                if (!this.level().isClientSide()) {
                    this.setBehavior(1);
                    this.setOrderedToSit(false);
                    this.jumping = false;
                    this.navigation.stop();
                    this.setTarget(null);

                    // The cast is valid here because this block runs only on the server.
                    this.setEntityOnShoulder((ServerPlayer) player);
                }
                return InteractionResult.SUCCESS;
            }
            else {
                return result;
            }
        }
        else if (!this.level().isClientSide() && this.isTameFood(itemstack)) {
            itemstack.consume(1, player);
            this.tryToTame(player);
            return InteractionResult.SUCCESS_SERVER;
        }

        return super.mobInteract(player, hand);
    }

    public void tryToTame(Player player) {
        // Each try has a 1 in 3 chance. Events 7 and 6 are not matched by handleEntityEvent here,
        // so they go to the parent class.
        if (this.random.nextInt(3) == 0) {
            this.tame(player);
            this.navigation.stop();
            this.setTarget(null);
            // A newly tamed skunk starts seated in mode 2, which matches the stick's sit mode.
            this.setOrderedToSit(true);
            this.setBehavior(2);
            this.level().broadcastEntityEvent(this, (byte) 7);
        }
        else {
            this.level().broadcastEntityEvent(this, (byte) 6);
        }
    }

    @Override
    public boolean wantsToAttack(LivingEntity target, LivingEntity owner) {
        // Creepers, ghasts and armour stands are never targets.
        if (target instanceof Creeper || target instanceof Ghast || target instanceof ArmorStand) {
            return false;
        }
        else if (target instanceof Skunk skunk) {
            // Another skunk is a valid target unless it is tamed and has the same owner.
            return !skunk.isTame() || skunk.getOwner() != owner;
        }
        else if (target instanceof Player targetPlayer && owner instanceof Player ownerPlayer && !ownerPlayer.canHarmPlayer(targetPlayer)) {
            return false;
        }
        else if (target instanceof AbstractHorse horse && horse.isTamed()) {
            return false;
        }
        else if (target instanceof OwnableEntity ownable && Objects.equal(ownable.getOwnerReference(), this.getOwnerReference())) {
            return false;
        }
        else {
            // Any other tamable animal is attacked only if it is still wild.
            return !(target instanceof TamableAnimal tamable) || !tamable.isTame();
        }
    }

    @Override
    public boolean hurtServer(ServerLevel level, DamageSource source, float damage) {
        // Sweet berry bush damage is ignored entirely, so bushes neither hurt the skunk nor
        // trigger a spray.
        if (Objects.equal(source, level.damageSources().sweetBerryBush()))
            return false;

        if (this.isInvulnerableTo(level, source)) {
            return false;
        }
        else {
            // Any hit that can land stands the skunk up. Event 4 goes out only when a spray
            // starts, so each client starts its countdown in step with the server.
            this.setOrderedToSit(false);

            // A spray starts only if the skunk has its spray, no countdown is running and the
            // damage is above zero. The 200-tick cooldown then holds off stomping.
            if (this.hasAbilityToSpray() && this.prepareToSprayTick == 0 && damage > 0.0f) {
                this.level().broadcastEntityEvent(this, (byte) 4);
                this.prepareToSprayTick = 30;
                this.canSpray = true;
                this.stompCounter = 0;
                this.stompCooldown = 200;

                this.isDancing = false;
                this.dance1AnimationState.stop();
                this.dance2AnimationState.stop();

                // Dancing is cancelled on the server here, and event 16 stops the dance on clients
                // too.
                this.level().broadcastEntityEvent(this, (byte) 16);
            }

            return super.hurtServer(level, source, damage);
        }
    }

    @Override
    public void handleEntityEvent(byte id) {
        // The client repeats the server's spray setup from hurtServer and aiStep. The synced
        // ability flag decides whether the countdown starts.
        if (id == 4) {
            if (this.hasAbilityToSpray()) {
                this.prepareToSprayTick = 30;
                this.canSpray = true;
                this.stompCounter = 0;
                this.stompCooldown = 200;

                this.isDancing = false;
                this.dance1AnimationState.stop();
                this.dance2AnimationState.stop();
            }
        }
        else if (id == 9) {
            // Sent when the server's countdown hits 0, so the client stops spray particles on the
            // same tick.
            this.canSpray = false;
        }
        else if (id == 10) {
            // The stomp number is copied from the server, and the clip restarts from this tick.
            this.stompCounter = 1;
            this.stompAnimationState.start(this.tickCount);
        }
        else if (id == 11) {
            this.stompCounter = 2;
            this.stompAnimationState.start(this.tickCount);
        }
        else if (id == 12) {
            this.stompCounter = 3;
            this.stompAnimationState.start(this.tickCount);
        }
        else if (id == 14) {
            this.isDancing = true;
            this.danceType = 0;
            this.dance1AnimationState.start(this.tickCount);
        }
        else if (id == 15) {
            this.isDancing = true;
            this.danceType = 1;
            this.dance2AnimationState.start(this.tickCount);
        }
        else if (id == 16) {
            this.isDancing = false;
            this.dance1AnimationState.stop();
            this.dance2AnimationState.stop();
        }
        // Every id, including those handled above, also goes to the parent so its own events still
        // work.
        super.handleEntityEvent(id);
    }

    @Override
    public SoundEvent getAmbientSound() {
        // Ambient, hurt and death sounds all use the same registered sound.
        return Registrations.IDLE.get();
    }

    @Override
    protected SoundEvent getHurtSound(DamageSource source) {
        return Registrations.IDLE.get();
    }

    @Override
    protected SoundEvent getDeathSound() {
        return Registrations.IDLE.get();
    }

    public float getVoicePitch() {
        return getPitch(this.random);
    }

    public static float getPitch(RandomSource random) {
        // The difference of two floats in [0, 1) lies between -1 and 1, so the pitch falls between
        // 1.8 and 2.2 and clusters around 2.0. For example, 0.7 − 0.2 gives 2.1.
        return (random.nextFloat() - random.nextFloat()) * 0.2F + 2.0F;
    }
}
