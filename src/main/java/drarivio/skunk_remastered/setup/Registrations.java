/*
 * Declares deferred registers for entity types, items, sounds and particles, and fills them from
 * static field initializers that queue named suppliers instead of building the objects at once.
 * Calling init is the class's first use, so Java runs every static initializer in textual order
 * before init's body attaches the four registers to the mod event bus; the suppliers themselves
 * run later, when the registry events fire. Besides registry entries it defines item and entity
 * tag keys and five armor materials, each handed to one skunk armor item. The helpers at the
 * bottom turn plain paths into keys under the mod namespace, and the entity, item and tag
 * declarations above go through them.
 */
package drarivio.skunk_remastered.setup;

import com.google.common.collect.Maps;

import java.util.Map;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.equipment.ArmorMaterial;
import net.minecraft.world.item.equipment.ArmorType;
import net.minecraft.world.item.equipment.EquipmentAssets;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

import drarivio.skunk_remastered.item.SkunkArmorItem;
import drarivio.skunk_remastered.mobs.skunk.albino.AlbinoSkunk;
import drarivio.skunk_remastered.mobs.skunk.hooded.HoodedSkunk;
import drarivio.skunk_remastered.mobs.skunk.striped.StripedSkunk;
import drarivio.skunk_remastered.mobs.skunk.vanilla.VanillaSkunk;

public class Registrations {

	//***********************
	//* Minecraft registries
	//***********************

	public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(Registries.ENTITY_TYPE, ModSetup.MODID);
	/**
	 * The Items variant hands back DeferredItem holders, which is why the item fields below are
	 * typed DeferredItem rather than DeferredHolder.
	 */
	public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(ModSetup.MODID);
	public static final DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(Registries.SOUND_EVENT, ModSetup.MODID);
	public static final DeferredRegister<ParticleType<?>> PARTICLES = DeferredRegister.create(Registries.PARTICLE_TYPE, ModSetup.MODID);

	/**
	 * By the time these lines run, class initialization has already queued every entity, item,
	 * sound and particle declared below, so attaching the registers here covers all of them.
	 */
	public static void init(IEventBus modEventBus) {
		ENTITIES.register(modEventBus);
		ITEMS.register(modEventBus);
		SOUNDS.register(modEventBus);
		PARTICLES.register(modEventBus);
	}

	//***********
	//* Particles
	//***********

	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> SPRAY_PARTICLE = PARTICLES.register("spray", () -> new SimpleParticleType(true));
	/**
	 * The true argument sets the override-limiter flag for both spray particles, so they are shown
	 * even when the client's particle setting would otherwise thin them out.
	 */
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> SPRAY_DROPLET_PARTICLE = PARTICLES.register("spray_droplet", () -> new SimpleParticleType(true));

	//******
	//* Tags
	//******

	public static final TagKey<Item> SKUNK_TEMPT_ITEMS = bind("skunk_tempt_items");
	/**
	 * These constants only name tags; which items belong to each comes from tag data loaded at
	 * runtime, so an item matches only if that data lists it, and a tag with no data matches
	 * nothing.
	 */
	public static final TagKey<Item> SKUNK_TAMED_TEMPT_ITEMS = bind("skunk_tamed_tempt_items");
	public static final TagKey<Item> SKUNK_TAME_ITEMS = bind("skunk_tame_items");
	public static final TagKey<Item> SKUNK_BREED_ITEMS = bind("skunk_breed_items");
	public static final TagKey<Item> SKUNK_WEAPON_ITEMS = bind("skunk_weapon_items");
	public static final TagKey<Item> SKUNK_CAN_SPRAY_AGAIN_ITEMS = bind("skunk_can_spray_again_items");
	/**
	 * Unlike the item tags above, this key lives in the entity type registry, so its members are
	 * entity types, not items.
	 */
	public static final TagKey<EntityType<?>> CAN_WEAR_SKUNK_ARMOR = registerEntityTag("can_wear_skunk_armor");

	//***********
	//* Materials
	//***********

	public static final ArmorMaterial LEATHER = new ArmorMaterial(
			5,
			makeDefense(3, 2, 3, 1, 3),
			15,
			SoundEvents.ARMOR_EQUIP_LEATHER,
			0.0F,
			0.0F,
			ItemTags.REPAIRS_LEATHER_ARMOR,
			EquipmentAssets.LEATHER
	);
	/**
	 * Arguments in order: durability, per-piece defense map, enchantability, equip sound,
	 * toughness, knockback resistance, repair item tag and equipment asset. Iron has the lowest
	 * enchantability of the five at 9.
	 */
	public static final ArmorMaterial IRON = new ArmorMaterial(
			15,
			makeDefense(5, 5, 6, 2, 5),
			9,
			SoundEvents.ARMOR_EQUIP_IRON,
			0.0F,
			0.0F,
			ItemTags.REPAIRS_IRON_ARMOR,
			EquipmentAssets.IRON
	);
	/**
	 * Gold has the highest enchantability here, 25, but a durability of only 7 against iron's 15.
	 */
	public static final ArmorMaterial GOLD = new ArmorMaterial(
			7,
			makeDefense(7, 3, 5, 2, 7),
			25,
			SoundEvents.ARMOR_EQUIP_GOLD,
			0.0F,
			0.0F,
			ItemTags.REPAIRS_GOLD_ARMOR,
			EquipmentAssets.GOLD
	);
	/**
	 * Diamond is the first material with non-zero toughness, 2.0.
	 */
	public static final ArmorMaterial DIAMOND = new ArmorMaterial(
			33,
			makeDefense(11, 6, 8, 3, 11),
			10,
			SoundEvents.ARMOR_EQUIP_DIAMOND,
			2.0F,
			0.0F,
			ItemTags.REPAIRS_DIAMOND_ARMOR,
			EquipmentAssets.DIAMOND
	);
	/**
	 * Netherite shares diamond's defense map; it differs in durability 37, enchantability 15,
	 * toughness 3.0 and knockback resistance 0.1, the only non-zero knockback value among the
	 * five.
	 */
	public static final ArmorMaterial NETHERITE = new ArmorMaterial(
			37,
			makeDefense(11, 6, 8, 3, 11),
			15,
			SoundEvents.ARMOR_EQUIP_NETHERITE,
			3.0F,
			0.1F,
			ItemTags.REPAIRS_NETHERITE_ARMOR,
			EquipmentAssets.NETHERITE
	);

	/**
	 * Parameters run boots, leggings, chestplate, helmet, body, which is not the slot order of the
	 * map. For example makeDefense(3, 2, 3, 1, 3) gives BOOTS 3, LEGGINGS 2, CHESTPLATE 3, HELMET
	 * 1, BODY 3.
	 */
	public static Map<ArmorType, Integer> makeDefense(final int bootsDefense, final int leggingsDefense,
													  final int chestplateDefense, final int helmetDefense, final int bodyDefense) {
		// Map.of has no fixed iteration order and cannot be changed, so the entries are copied
		// into an EnumMap, which iterates in ArmorType declaration order and can be modified.
		return Maps.newEnumMap(
				Map.of(
						ArmorType.BOOTS, bootsDefense,
						ArmorType.LEGGINGS, leggingsDefense,
						ArmorType.CHESTPLATE, chestplateDefense,
						ArmorType.HELMET, helmetDefense,
						ArmorType.BODY, bodyDefense
				)
		);
	}

	//*********
	//* Entities
	//*********

	public static final DeferredHolder<EntityType<?>, EntityType<StripedSkunk>> STRIPED_SKUNK = ENTITIES.register(
			"striped_skunk",
			() -> EntityType.Builder.of(StripedSkunk::new, MobCategory.CREATURE)
					.canSpawnFarFromPlayer()
					.sized(0.75f, 0.75f)
					.clientTrackingRange(8)
					.build(mobid("striped_skunk"))
	);

	//*************
	//* Spawn eggs
	//*************

	public static final DeferredItem<Item> STRIPED_SKUNK_SPAWN_EGG = ITEMS.register(
			"striped_skunk_spawn_egg",
			() -> new SpawnEggItem(STRIPED_SKUNK.get(), new Item.Properties().setId(itemid("striped_skunk_spawn_egg")))
	);

	//*********
	//* Entities
	//*********

	public static final DeferredHolder<EntityType<?>, EntityType<HoodedSkunk>> HOODED_SKUNK = ENTITIES.register(
			"hooded_skunk",
			() -> EntityType.Builder.of(HoodedSkunk::new, MobCategory.CREATURE)
					.canSpawnFarFromPlayer()
					.sized(0.75f, 0.75f)
					.clientTrackingRange(8)
					.build(mobid("hooded_skunk"))
	);

	//*************
	//* Spawn eggs
	//*************

	public static final DeferredItem<Item> HOODED_SKUNK_SPAWN_EGG = ITEMS.register(
			"hooded_skunk_spawn_egg",
			() -> new SpawnEggItem(HOODED_SKUNK.get(), new Item.Properties().setId(itemid("hooded_skunk_spawn_egg")))
	);

	//*********
	//* Entities
	//*********

	public static final DeferredHolder<EntityType<?>, EntityType<VanillaSkunk>> VANILLA_SKUNK = ENTITIES.register(
			"vanilla_skunk",
			() -> EntityType.Builder.of(VanillaSkunk::new, MobCategory.CREATURE)
					.canSpawnFarFromPlayer()
					.sized(0.75f, 0.75f)
					.clientTrackingRange(8)
					.build(mobid("vanilla_skunk"))
	);

	//*************
	//* Spawn eggs
	//*************

	public static final DeferredItem<Item> VANILLA_SKUNK_SPAWN_EGG = ITEMS.register(
			"vanilla_skunk_spawn_egg",
			() -> new SpawnEggItem(VANILLA_SKUNK.get(), new Item.Properties().setId(itemid("vanilla_skunk_spawn_egg")))
	);

	//*********
	//* Entities
	//*********

	public static final DeferredHolder<EntityType<?>, EntityType<AlbinoSkunk>> ALBINO_SKUNK = ENTITIES.register(
			"albino_skunk",
			() -> EntityType.Builder.of(AlbinoSkunk::new, MobCategory.CREATURE)
					.canSpawnFarFromPlayer()
					.sized(0.75f, 0.75f)
					.clientTrackingRange(8)
					.build(mobid("albino_skunk"))
	);

	//*************
	//* Spawn eggs
	//*************

	public static final DeferredItem<Item> ALBINO_SKUNK_SPAWN_EGG = ITEMS.register(
			"albino_skunk_spawn_egg",
			() -> new SpawnEggItem(ALBINO_SKUNK.get(), new Item.Properties().setId(itemid("albino_skunk_spawn_egg")))
	);

	//******
	//* Tool
	//******


	public static final DeferredItem<Item> SKUNK_COMMANDING_STICK = ITEMS.register(
			"skunk_commanding_stick",
			() -> new Item(new Item.Properties(). stacksTo(1).setId(itemid("skunk_commanding_stick")))
	);

	//*********
	//* Sounds
	//*********

	public static final DeferredHolder<SoundEvent, SoundEvent> IDLE = SOUNDS.register(
			"entity.skunk_remastered.idle",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.tryBuild(ModSetup.MODID, "entity.skunk_remastered.idle"))
	);

	/**
	 * The sound's registry name and the location passed to createVariableRangeEvent use the same
	 * path, so the event's id is skunk_remastered:entity.skunk_remastered.spray, and its audible
	 * range grows with the volume it is played at.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> SPRAY = SOUNDS.register(
			"entity.skunk_remastered.spray",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.tryBuild(ModSetup.MODID, "entity.skunk_remastered.spray"))
	);

	//*********
	//* Armor
	//*********

	public static final DeferredItem<Item> SKUNK_LEATHER_ARMOR = ITEMS.register(
			"leather_skunk_armor",
			() -> new SkunkArmorItem(new Item.Properties().setId(itemid("leather_skunk_armor")), LEATHER)
	);
	/**
	 * Each armor item's Properties carries an id from itemid with the same path as its registry
	 * name, and each item is tied to exactly one material constant above.
	 */
	public static final DeferredItem<Item> SKUNK_GOLDEN_ARMOR = ITEMS.register(
			"golden_skunk_armor",
			() -> new SkunkArmorItem(new Item.Properties().setId(itemid("golden_skunk_armor")), GOLD)
	);
	public static final DeferredItem<Item> SKUNK_IRON_ARMOR = ITEMS.register(
			"iron_skunk_armor",
			() -> new SkunkArmorItem(new Item.Properties().setId(itemid("iron_skunk_armor")), IRON)
	);
	public static final DeferredItem<Item> SKUNK_DIAMOND_ARMOR = ITEMS.register(
			"diamond_skunk_armor",
			() -> new SkunkArmorItem(new Item.Properties().setId(itemid("diamond_skunk_armor")), DIAMOND)
	);
	public static final DeferredItem<Item> SKUNK_NETHERITE_ARMOR = ITEMS.register(
			"netherite_skunk_armor",
			() -> new SkunkArmorItem(new Item.Properties().setId(itemid("netherite_skunk_armor")), NETHERITE)
	);

	//********
	//* Utils
	//********

	/**
	 * Get a resource key for entities
	 */
	public static ResourceKey<EntityType<?>> mobid(String path) {
		// Example: mobid("hooded_skunk") gives the key skunk_remastered:hooded_skunk in the entity
		// type registry. A path with characters a resource location rejects throws instead of
		// returning a key.
		return ResourceKey.create(Registries.ENTITY_TYPE, ResourceLocation.fromNamespaceAndPath(ModSetup.MODID, path));
	}

	/**
	 * Get a resource key for items
	 */
	public static ResourceKey<Item> itemid(String path) {
		// Same as mobid but keyed to the item registry; itemid("golden_skunk_armor") gives
		// skunk_remastered:golden_skunk_armor.
		return ResourceKey.create(Registries.ITEM, ResourceLocation.fromNamespaceAndPath(ModSetup.MODID, path));
	}

	/**
	 * Binds an item tag key
	 */
	public static TagKey<Item> bind(String name) {
		// Only creates a key in the mod namespace; nothing is registered, and the tag's members
		// come from data.
		return ItemTags.create(ResourceLocation.fromNamespaceAndPath(ModSetup.MODID, name));
	}

	/**
	 * Creates an entity type tag key
	 */
	public static TagKey<EntityType<?>> registerEntityTag(String name) {
		// Like bind but for the entity type registry; it creates a key and registers nothing.
		return TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.fromNamespaceAndPath(ModSetup.MODID, name));
	}

	/**
	 * Registers an enchantment built from the given builder under the given key
	 */
	public static void register(BootstrapContext<Enchantment> context, ResourceKey<Enchantment> key, Enchantment.Builder enchantmentBuilder) {
		// The key's location is passed to the builder when building, so the resulting enchantment
		// is tied to the same id it is registered under in the bootstrap context.
		context.register(key, enchantmentBuilder.build(key.location()));
	}
}
