// Host stand-in.
package net.minecraft.world.entity;

import java.util.Optional;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.*;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.animal.horse.AbstractHorse;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.ValueInput;

public class EntityType<T extends Entity> {
	public static final EntityType<Player> PLAYER = vanilla("player", (type, level) -> new Player(level), 0.6F, 1.8F);
	public static final EntityType<ItemEntity> ITEM = vanilla("item", (type, level) -> new ItemEntity(level, 0, 0, 0, null), 0.25F, 0.25F);
	public static final EntityType<Creeper> CREEPER = vanilla("creeper", Creeper::new, 0.6F, 1.7F);
	public static final EntityType<Ghast> GHAST = vanilla("ghast", Ghast::new, 4.0F, 4.0F);
	public static final EntityType<Zombie> ZOMBIE = vanilla("zombie", Zombie::new, 0.6F, 1.95F);
	public static final EntityType<ArmorStand> ARMOR_STAND = vanilla("armor_stand", ArmorStand::new, 0.5F, 1.975F);
	public static final EntityType<AbstractHorse> HORSE = vanilla("horse", AbstractHorse::new, 1.4F, 1.6F);

	private final EntityFactory<T> factory;
	public final MobCategory category;
	public final float width, height;
	private final ResourceKey<EntityType<?>> key;
	private final Holder.Reference<EntityType<?>> holder = new Holder.Reference<>(this);

	private EntityType(EntityFactory<T> factory, MobCategory category, float width, float height, ResourceKey<EntityType<?>> key) {
		this.factory = factory;
		this.category = category;
		this.width = width;
		this.height = height;
		this.key = key;
	}

	private static <T extends Entity> EntityType<T> vanilla(String name, EntityFactory<T> factory, float width, float height) {
		ResourceKey<EntityType<?>> key = ResourceKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse(name));
		// Every type here gets MobCategory.MISC, so creeper and zombie are not MONSTER as in
		// Minecraft.
		return BuiltInRegistries.ENTITY_TYPE.register(key.location(), Builder.of(factory, MobCategory.MISC).sized(width, height).build(key));
	}

	public T create(Level level, EntitySpawnReason reason) { return factory.create(this, level); }

	/** An entity made from its saved data; empty for an unknown id. */
	public static Optional<Entity> create(CompoundTag tag, Level level, EntitySpawnReason reason) {
		return byString(tag.getStringOr("id", "")).map(type -> {
			Entity entity = type.create(level, reason);
			entity.load(new ValueInput(tag));
			return entity;
		});
	}

	public static Optional<EntityType<?>> byString(String id) {
		// An id without a colon gives empty here, while Minecraft treats it as a minecraft id;
		// "zombie" finds nothing, "minecraft:zombie" finds ZOMBIE.
		return id.contains(":") ? BuiltInRegistries.ENTITY_TYPE.getOptional(ResourceLocation.parse(id)) : Optional.empty();
	}

	public boolean is(TagKey<EntityType<?>> tag) { return tag.contains(key.location()); }
	public boolean is(HolderSet<EntityType<?>> set) { return set.contains(holder); }
	public Holder.Reference<EntityType<?>> builtInRegistryHolder() { return holder; }
	public String toShortString() { return key.location().getPath(); }
	@Override public String toString() { return key.location().toString(); }

	public interface EntityFactory<T extends Entity> {
		T create(EntityType<T> type, Level level);
	}

	public static class Builder<T extends Entity> {
		private final EntityFactory<T> factory;
		private final MobCategory category;
		private float width = 1, height = 1;

		private Builder(EntityFactory<T> factory, MobCategory category) {
			this.factory = factory;
			this.category = category;
		}

		public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory, category); }
		/**
		 * Both ignore their input and store nothing, unlike Minecraft's builder.
		 */
		public Builder<T> canSpawnFarFromPlayer() { return this; }
		public Builder<T> clientTrackingRange(int range) { return this; }

		public Builder<T> sized(float width, float height) {
			this.width = width;
			this.height = height;
			return this;
		}

		public EntityType<T> build(ResourceKey<EntityType<?>> key) { return new EntityType<>(factory, category, width, height, key); }
	}
}
