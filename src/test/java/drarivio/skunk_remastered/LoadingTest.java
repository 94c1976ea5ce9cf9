package drarivio.skunk_remastered;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.*;
import net.minecraft.util.RandomSource;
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
	static final List<String> TYPES = List.of("striped_skunk", "hooded_skunk", "vanilla_skunk", "albino_skunk");

	static ResourceLocation id(String path) {
		return ResourceLocation.fromNamespaceAndPath("skunk_remastered", path);
	}

	@Test
	void loadingFillsTheRegistries() {
		for (String type : TYPES) {
			assertNotNull(BuiltInRegistries.ENTITY_TYPE.getValue(id(type)), type);
			assertNotNull(BuiltInRegistries.ITEM.getValue(id(type + "_spawn_egg")), type);
		}
		for (String armor : List.of("leather", "golden", "iron", "diamond", "netherite")) {
			assertNotNull(BuiltInRegistries.ITEM.getValue(id(armor + "_skunk_armor")), armor);
		}
		Item stick = BuiltInRegistries.ITEM.getValue(id("skunk_commanding_stick"));
		assertEquals(1, new ItemStack(stick).getMaxStackSize());
		assertEquals(id("entity.skunk_remastered.idle"), BuiltInRegistries.SOUND_EVENT.getValue(id("entity.skunk_remastered.idle")).location());
		assertNotNull(BuiltInRegistries.SOUND_EVENT.getValue(id("entity.skunk_remastered.spray")));
		assertSame(Registrations.SPRAY_PARTICLE.get(), BuiltInRegistries.PARTICLE_TYPE.getValue(id("spray")));
		assertSame(Registrations.SPRAY_DROPLET_PARTICLE.get(), BuiltInRegistries.PARTICLE_TYPE.getValue(id("spray_droplet")));
	}

	@Test
	void everyTypeHasTheSkunkAttributesAndAGroundPlacement() {
		for (String name : TYPES) {
			EntityType<?> type = BuiltInRegistries.ENTITY_TYPE.getValue(id(name));
			AttributeSupplier attributes = DefaultAttributes.getSupplier(type);
			assertEquals(10.0, attributes.getValue(Attributes.MAX_HEALTH));
			assertEquals(0.3, attributes.getValue(Attributes.MOVEMENT_SPEED));
			assertEquals(2.0, attributes.getValue(Attributes.ATTACK_DAMAGE));
			assertEquals(64.0, attributes.getValue(Attributes.FOLLOW_RANGE));
			assertEquals(10.0, attributes.getValue(Attributes.TEMPT_RANGE));
			@SuppressWarnings("unchecked")
			SpawnPlacements.Data<Skunk> placement = (SpawnPlacements.Data<Skunk>) SpawnPlacements.DATA.get(type);
			assertSame(SpawnPlacementTypes.ON_GROUND, placement.placement());
			@SuppressWarnings("unchecked")
			EntityType<Skunk> skunkType = (EntityType<Skunk>) type;
			assertTrue(placement.predicate().test(skunkType, level, EntitySpawnReason.NATURAL, new BlockPos(0, 0, 0), RandomSource.create()));
			assertFalse(placement.predicate().test(skunkType, level, EntitySpawnReason.NATURAL, new BlockPos(0, 5, 0), RandomSource.create()));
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
		return ModLoader.CREATIVE_TABS.get(key).entries.stream().map(stack -> stack.getItem().id.getPath()).toList();
	}

	@Test
	void eachSpawnEggSpawnsItsOwnType() {
		for (String type : TYPES) {
			hold(BuiltInRegistries.ITEM.getValue(id(type + "_spawn_egg")), 2);
			player.useItemOn(new BlockPos(4, -1, 4), InteractionHand.MAIN_HAND);
			assertEquals(1, player.getItemInHand(InteractionHand.MAIN_HAND).getCount());
			Skunk skunk = (Skunk) level.entities.get(level.entities.size() - 1);
			assertEquals(type, skunk.getType().toShortString());
			assertEquals(0.0, skunk.getY());
		}
	}

	@Test
	void registrationsPublicCalls() {
		Map<ArmorType, Integer> defense = Registrations.makeDefense(3, 2, 3, 1, 3);
		assertEquals(List.of(ArmorType.HELMET, ArmorType.CHESTPLATE, ArmorType.LEGGINGS, ArmorType.BOOTS, ArmorType.BODY), new ArrayList<>(defense.keySet()));
		assertEquals(List.of(1, 3, 2, 3, 3), new ArrayList<>(defense.values()));
		assertEquals(id("albino_skunk"), Registrations.mobid("albino_skunk").location());
		assertEquals(ResourceLocation.parse("entity_type"), Registrations.mobid("albino_skunk").registry());
		assertEquals(ResourceLocation.parse("item"), Registrations.itemid("skunk_commanding_stick").registry());
		assertThrows(IllegalArgumentException.class, () -> Registrations.itemid("Not Valid"));
		assertTrue(new ItemStack(Items.SWEET_BERRIES).is(Registrations.bind("skunk_tempt_items")));
		assertFalse(new ItemStack(Items.SHEARS).is(Registrations.bind("skunk_tempt_items")));
		assertFalse(new ItemStack(Items.SWEET_BERRIES).is(Registrations.bind("no_such_tag")));
		assertTrue(Registrations.STRIPED_SKUNK.get().is(Registrations.registerEntityTag("can_wear_skunk_armor")));
		List<Object> registered = new ArrayList<>();
		ResourceKey<Enchantment> key = ResourceKey.create(net.minecraft.core.registries.Registries.ENCHANTMENT, id("stinky"));
		Registrations.register((k, value) -> registered.addAll(List.of(k, value)), key, Enchantment.enchantment());
		assertEquals(key, registered.get(0));
		assertEquals(id("stinky"), ((Enchantment) registered.get(1)).id());
	}
}
