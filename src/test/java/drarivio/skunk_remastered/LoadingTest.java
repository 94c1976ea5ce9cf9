/*
 * Checks what mod loading leaves behind: registry entries for the four skunk types and their eggs,
 * five armor tiers, the commanding stick, two sounds and two particle types. It also covers each
 * type's attributes and ground spawn rule, creative tab contents in order, spawn eggs placing
 * their own type, and the public helpers of Registrations. ClientTest shares TYPES to build its
 * ids and texture names.
 */
package drarivio.skunk_remastered;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.equipment.ArmorType;
import net.neoforged.fml.loading.ModLoader;
import org.junit.jupiter.api.Test;
import drarivio.skunk_remastered.mobs.skunk.Skunk;
import drarivio.skunk_remastered.setup.Registrations;
import static org.junit.jupiter.api.Assertions.*;

class LoadingTest extends SkunkTestBase {
	/**
	 * The order is the spawn egg order expected in the creative tab.
	 */
	static final List<String> TYPES = List.of("striped_skunk", "hooded_skunk", "vanilla_skunk", "albino_skunk");

	static ResourceLocation id(String path) {
		return ResourceLocation.fromNamespaceAndPath("skunk_remastered", path);
	}

	@Test
	void loadingFillsTheRegistries() {
		for (String type : TYPES) {
			assertNotNull(BuiltInRegistries.ENTITY_TYPE.getValue(id(type)));
			assertNotNull(BuiltInRegistries.ITEM.getValue(id(type + "_spawn_egg")));
		}
		for (String armor : List.of("leather", "golden", "iron", "diamond", "netherite")) assertNotNull(BuiltInRegistries.ITEM.getValue(id(armor + "_skunk_armor")));
		// The stick stacks to 1.
		assertEquals(1, new ItemStack(BuiltInRegistries.ITEM.getValue(id("skunk_commanding_stick"))).getMaxStackSize());
		// A sound's location must equal the id it was registered under.
		for (String sound : List.of("idle", "spray")) assertEquals(id("entity.skunk_remastered." + sound), BuiltInRegistries.SOUND_EVENT.getValue(id("entity.skunk_remastered." + sound)).location());
		assertSame(Registrations.SPRAY_PARTICLE.get(), BuiltInRegistries.PARTICLE_TYPE.getValue(id("spray")));
		assertSame(Registrations.SPRAY_DROPLET_PARTICLE.get(), BuiltInRegistries.PARTICLE_TYPE.getValue(id("spray_droplet")));
	}

	@Test
	@SuppressWarnings({ "unchecked", "rawtypes" })
	void everyTypeHasTheSkunkAttributesAndAGroundPlacement() {
		for (String name : TYPES) {
			EntityType type = BuiltInRegistries.ENTITY_TYPE.getValue(id(name));
			AttributeSupplier attributes = DefaultAttributes.getSupplier(type);
			// The expected order is max health 10, speed 0.3, attack 2, follow range 64 and tempt
			// range 10, compared as one list.
			assertEquals(List.of(10.0, 0.3, 2.0, 64.0, 10.0), List.of(attributes.getValue(Attributes.MAX_HEALTH), attributes.getValue(Attributes.MOVEMENT_SPEED),
					attributes.getValue(Attributes.ATTACK_DAMAGE), attributes.getValue(Attributes.FOLLOW_RANGE), attributes.getValue(Attributes.TEMPT_RANGE)));
			SpawnPlacements.Data placement = SpawnPlacements.DATA.get(type);
			assertSame(SpawnPlacementTypes.ON_GROUND, placement.placement());
			// For a natural spawn in the test level, the rule accepts y 0 and rejects y 5.
			assertTrue(placement.predicate().test(type, level, EntitySpawnReason.NATURAL, new BlockPos(0, 0, 0), null));
			assertFalse(placement.predicate().test(type, level, EntitySpawnReason.NATURAL, new BlockPos(0, 5, 0), null));
		}
	}

	@Test
	void creativeTabsListTheItemsInOrder() {
		assertEquals(List.of("striped_skunk_spawn_egg", "hooded_skunk_spawn_egg", "vanilla_skunk_spawn_egg", "albino_skunk_spawn_egg"), tab(CreativeModeTabs.SPAWN_EGGS));
		assertEquals(List.of("leather_skunk_armor", "golden_skunk_armor", "iron_skunk_armor", "diamond_skunk_armor", "netherite_skunk_armor"), tab(CreativeModeTabs.COMBAT));
		assertEquals(List.of("skunk_commanding_stick"), tab(CreativeModeTabs.TOOLS_AND_UTILITIES));
		assertEquals(List.of(), tab(CreativeModeTabs.BUILDING_BLOCKS));
	}

	private static List<String> tab(Object key) {
		// Only item paths are compared, so the namespace is not checked.
		return ModLoader.CREATIVE_TABS.get(key).entries.stream().map(stack -> stack.getItem().id.getPath()).toList();
	}

	@Test
	void eachSpawnEggSpawnsItsOwnType() {
		for (String type : TYPES) {
			// Holding 2 eggs lets the test see that exactly one is used up.
			hold(BuiltInRegistries.ITEM.getValue(id(type + "_spawn_egg")), 2);
			// The click is on the block at y -1, and the skunk must land on top at y 0.
			player.useItemOn(new BlockPos(4, -1, 4), InteractionHand.MAIN_HAND);
			assertEquals(1, player.getItemInHand(InteractionHand.MAIN_HAND).getCount());
			// The spawned skunk is the last entity added.
			Skunk skunk = (Skunk) level.entities.get(level.entities.size() - 1);
			assertEquals(type, skunk.getType().toShortString());
			assertEquals(0.0, skunk.getY());
		}
	}

	@Test
	void registrationsPublicCalls() {
		Map<ArmorType, Integer> defense = Registrations.makeDefense(3, 2, 3, 1, 3);
		// Map order is HELMET, CHESTPLATE, LEGGINGS, BOOTS, BODY. The second argument lands on
		// LEGGINGS (2) and the fourth on HELMET (1).
		assertEquals("{HELMET=1, CHESTPLATE=3, LEGGINGS=2, BOOTS=3, BODY=3}", defense.toString());
		assertEquals(ResourceKey.create(Registries.ENTITY_TYPE, id("albino_skunk")), Registrations.mobid("albino_skunk"));
		assertEquals(ResourceKey.create(Registries.ITEM, id("skunk_commanding_stick")), Registrations.itemid("skunk_commanding_stick"));
		// Uppercase letters and spaces are not allowed in an id path.
		assertThrows(IllegalArgumentException.class, () -> Registrations.itemid("Not Valid"));
		assertTrue(new ItemStack(Items.SWEET_BERRIES).is(Registrations.bind("skunk_tempt_items")));
		assertFalse(new ItemStack(Items.SHEARS).is(Registrations.bind("skunk_tempt_items")));
		// An unknown tag matches nothing; it does not throw.
		assertFalse(new ItemStack(Items.SWEET_BERRIES).is(Registrations.bind("no_such_tag")));
		assertTrue(Registrations.STRIPED_SKUNK.get().is(Registrations.registerEntityTag("can_wear_skunk_armor")));
		List<Object> registered = new ArrayList<>();
		ResourceKey<Enchantment> key = ResourceKey.create(Registries.ENCHANTMENT, id("stinky"));
		// register hands the key and the built enchantment to the given consumer, which collects
		// both.
		Registrations.register((k, value) -> registered.addAll(List.of(k, value)), key, Enchantment.enchantment());
		assertEquals(List.of(key, Enchantment.BY_ID.get(id("stinky"))), registered);
	}
}
