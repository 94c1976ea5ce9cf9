// Host stand-in.
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.*;
import net.minecraft.world.phys.*;

public abstract class Entity {
	private final EntityType<?> type;
	private Level level;
	protected final RandomSource random = RandomSource.create();
	protected final SynchedEntityData entityData;
	public int tickCount;
	private UUID uuid = UUID.randomUUID();
	private double x, y, z;
	private float yRot, xRot;
	private boolean removed;
	private boolean shiftKeyDown;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		SynchedEntityData.Builder builder = new SynchedEntityData.Builder();
		defineSynchedData(builder);
		this.entityData = builder.build();
	}

	protected void defineSynchedData(SynchedEntityData.Builder builder) {}

	public EntityType<?> getType() { return type; }
	public Level level() { return level; }
	public void setLevel(Level level) { this.level = level; }
	public RandomSource getRandom() { return random; }
	public UUID getUUID() { return uuid; }
	public HolderLookup.Provider registryAccess() { return new HolderLookup.Provider() {}; }
	public double getX() { return x; }
	public double getY() { return y; }
	public double getZ() { return z; }
	public Vec3 position() { return new Vec3(x, y, z); }

	public void setPos(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public AABB getBoundingBox() {
		double w = type.width / 2.0;
		return new AABB(x - w, y, z - w, x + w, y + type.height, z + w);
	}

	public float getYRot() { return yRot; }
	public void setYRot(float yRot) { this.yRot = yRot; }
	public float getXRot() { return xRot; }
	public void setXRot(float xRot) { this.xRot = xRot; }
	public float getVisualRotationYInDegrees() { return yRot; }

	public Vec3 calculateViewVector(float xRot, float yRot) {
		double pitch = Math.toRadians(xRot), yaw = Math.toRadians(-yRot);
		return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	public double distanceToSqr(double x, double y, double z) {
		double dx = this.x - x, dy = this.y - y, dz = this.z - z;
		return dx * dx + dy * dy + dz * dz;
	}

	public double distanceToSqr(Entity other) { return distanceToSqr(other.x, other.y, other.z); }
	public float distanceTo(Entity other) { return (float) Math.sqrt(distanceToSqr(other)); }
	/**
	 * Fixed values here: never in water, never riding, never a spectator, whatever the entity's
	 * state.
	 */
	public boolean isInWater() { return false; }
	public Entity getVehicle() { return null; }
	public Vec3 getPassengerRidingPosition(Entity passenger) { return position().add(0, type.height, 0); }
	public boolean isShiftKeyDown() { return shiftKeyDown; }
	public void setShiftKeyDown(boolean down) { this.shiftKeyDown = down; }
	public boolean isSpectator() { return false; }
	public boolean isAlive() { return !removed; }
	public boolean isRemoved() { return removed; }
	public void discard() { removed = true; }

	public void tick() {
		tickCount++;
	}

	public void handleEntityEvent(byte event) {}

	public InteractionResult interact(Player player, InteractionHand hand) {
		return InteractionResult.PASS;
	}

	/**
	 * Always uses NEUTRAL and ignores silence; Minecraft skips silent entities and uses the
	 * entity's own sound source.
	 */
	public void playSound(SoundEvent sound, float volume, float pitch) {
		level.playSound(null, this, sound, SoundSource.NEUTRAL, volume, pitch);
	}

	/**
	 * Spawns at the entity's exact position even for an empty stack; Minecraft returns null for an
	 * empty stack, lifts the drop slightly and sets a pickup delay.
	 */
	public ItemEntity spawnAtLocation(ServerLevel level, ItemStack stack) {
		ItemEntity item = new ItemEntity(level, x, y, z, stack);
		level.addFreshEntity(item);
		return item;
	}

	/** The entity's data with its type id, as a shoulder or a save holds it. */
	public CompoundTag saveWithId() {
		ValueOutput output = new ValueOutput(new CompoundTag());
		output.putString("id", type.toString());
		saveWithoutId(output);
		return output.tag();
	}

	/**
	 * Writes the UUID as a string and X, Y, Z as separate doubles; Minecraft saves the UUID as an
	 * int array, a Pos list and a Rotation list.
	 */
	public void saveWithoutId(ValueOutput output) {
		output.putString("UUID", uuid.toString());
		output.putDouble("X", x);
		output.putDouble("Y", y);
		output.putDouble("Z", z);
		addAdditionalSaveData(output);
	}

	public void load(ValueInput input) {
		uuid = UUID.fromString(input.getStringOr("UUID", uuid.toString()));
		setPos(input.getDoubleOr("X", x), input.getDoubleOr("Y", y), input.getDoubleOr("Z", z));
		readAdditionalSaveData(input);
	}

	protected void addAdditionalSaveData(ValueOutput output) {}

	protected void readAdditionalSaveData(ValueInput input) {}

	@Override
	public String toString() { return type + "@" + position(); }
}
