// Host stand-in.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.Predicate;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public abstract class Level {
	public final boolean isClientSide;
	public final RandomSource random = RandomSource.create();
	public final List<Entity> entities = new ArrayList<>();
	public final List<PlayedSound> sounds = new ArrayList<>();
	/** The disc in each jukebox. */
	public final Map<BlockPos, ItemStack> jukeboxDiscs = new HashMap<>();
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final DamageSources damageSources = new DamageSources();

	protected Level(boolean isClientSide) {
		this.isClientSide = isClientSide;
	}

	public boolean isClientSide() { return isClientSide; }
	public DamageSources damageSources() { return damageSources; }

	/** Ground below y 0, air above, unless a block was set. */
	public BlockState getBlockState(BlockPos pos) {
		return blocks.getOrDefault(pos, (pos.getY() < 0 ? Blocks.GRASS_BLOCK : Blocks.AIR).defaultBlockState());
	}

	public void setBlock(BlockPos pos, BlockState state) { blocks.put(pos, state); }

	/**
	 * Always adds, with no join event or duplicate UUID check as in Minecraft.
	 */
	public boolean addFreshEntity(Entity entity) {
		entity.setLevel(this);
		return entities.add(entity);
	}

	public List<Entity> getEntities(Entity except, AABB box) {
		return getEntitiesOfClass(Entity.class, box, entity -> entity != except);
	}

	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter) {
		return entities.stream().filter(e -> !e.isRemoved() && type.isInstance(e) && e.getBoundingBox().intersects(box)).map(type::cast).filter(filter).toList();
	}

	public Entity getEntity(UUID uuid) {
		return entities.stream().filter(e -> e.getUUID().equals(uuid)).findFirst().orElse(null);
	}

	public List<Player> players() {
		return entities.stream().filter(e -> e instanceof Player && !e.isRemoved()).map(Player.class::cast).toList();
	}

	public boolean hasNearbyAlivePlayer(double x, double y, double z, double range) {
		// A negative range is squared here, where Minecraft treats it as unlimited.
		return players().stream().anyMatch(p -> !p.isSpectator() && p.isAlive() && p.distanceToSqr(x, y, z) < range * range);
	}

	/**
	 * Does nothing here, where Minecraft's server level sends the event to nearby clients.
	 */
	public void broadcastEntityEvent(Entity entity, byte event) {}

	public void addParticle(ParticleOptions particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {}

	public void playSound(Player except, Entity source, SoundEvent sound, SoundSource category, float volume, float pitch) {
		sounds.add(new PlayedSound(source, sound, volume, pitch));
	}

	/** Runs one tick of every entity. */
	public void tick() {
		for (Entity entity : List.copyOf(entities)) {
			if (!entity.isRemoved()) entity.tick();
		}
		entities.removeIf(Entity::isRemoved);
	}

	public record PlayedSound(Entity source, SoundEvent sound, float volume, float pitch) {}
}
