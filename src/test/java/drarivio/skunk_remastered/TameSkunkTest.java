/*
 * Tests tamed skunks through player interactions and level ticks. The commanding stick cycles
 * behavior and sitting, shears and honey bottles toggle the spray, food heals and starts breeding,
 * and a sneaking owner hands gear over and takes it back. Further cases cover armor data, AI
 * goals, death drops, a save and load round trip, and sounds. Every test uses at least one skunk
 * tamed to the fixture's player.
 */
package drarivio.skunk_remastered;

import java.util.List;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.item.equipment.ArmorType;
import org.junit.jupiter.api.Test;
import drarivio.skunk_remastered.item.SkunkArmorItem;
import drarivio.skunk_remastered.mobs.skunk.Skunk;
import drarivio.skunk_remastered.setup.Registrations;
import static org.junit.jupiter.api.Assertions.*;

class TameSkunkTest extends SkunkTestBase {
	@Test
	void theStickCyclesTheBehaviorForTheOwnerOnly() {
		Skunk skunk = tameSkunk(2, 0);
		hold(Registrations.SKUNK_COMMANDING_STICK.get(), 1);
		// Each use by the owner advances behavior 0 to 1 to 2 and back to 0; only behavior 2 comes
		// with the order to sit.
		player.interactOn(skunk, InteractionHand.MAIN_HAND);
		assertEquals(1, skunk.getBehavior());
		assertFalse(skunk.isOrderedToSit());
		player.interactOn(skunk, InteractionHand.MAIN_HAND);
		assertEquals(2, skunk.getBehavior());
		assertTrue(skunk.isOrderedToSit());
		player.interactOn(skunk, InteractionHand.MAIN_HAND);
		assertEquals(0, skunk.getBehavior());
		assertFalse(skunk.isOrderedToSit());
		// With the owner cleared, the same stick use no longer changes anything, so behavior stays
		// at 0.
		skunk.setOwnerReference(null);
		player.interactOn(skunk, InteractionHand.MAIN_HAND);
		assertEquals(0, skunk.getBehavior());
	}

	@Test
	void shearsCutOffTheSprayAndAHoneyBottleGivesItBack() {
		Skunk skunk = tameSkunk(2, 0);
		// Both items are used by the owner: the shears clear the spray ability and the honey
		// bottle restores it.
		hold(Items.SHEARS, 1);
		player.interactOn(skunk, InteractionHand.MAIN_HAND);
		assertFalse(skunk.hasAbilityToSpray());
		hold(Items.HONEY_BOTTLE, 1);
		player.interactOn(skunk, InteractionHand.MAIN_HAND);
		assertTrue(skunk.hasAbilityToSpray());
	}

	@Test
	void foodHealsAndTwoSkunksInLoveGetABabyOfTheirType() {
		Skunk mother = tameSkunk(0, 2);
		Skunk father = tameSkunk(1, 2);
		// Health 1 leaves room for the heal to show; one apple is expected to bring each parent to
		// 9.
		mother.setHealth(1.0F);
		father.setHealth(1.0F);
		// Two apples, one per parent; the count check after the first feeding shows that each
		// feeding uses exactly one.
		hold(Items.APPLE, 2);
		player.interactOn(mother, InteractionHand.MAIN_HAND);
		assertEquals(9.0F, mother.getHealth());
		assertTrue(mother.isInLove());
		assertEquals(1, player.getItemInHand(InteractionHand.MAIN_HAND).getCount());
		player.interactOn(father, InteractionHand.MAIN_HAND);
		assertEquals(9.0F, father.getHealth(), "the last apple heals by its nutrition");
		assertTrue(father.isInLove());
		// The parents stand one block apart, and 100 ticks are left for them to breed.
		tick(100);
		// orElseThrow fails the test if no baby skunk was born.
		Skunk baby = level.entities.stream().filter(e -> e instanceof Skunk s && s.isBaby()).map(Skunk.class::cast).findFirst().orElseThrow();
		// Both parents are striped, so the baby is expected to be striped too and tamed to the
		// same owner.
		assertSame(Registrations.STRIPED_SKUNK.get(), baby.getType());
		assertTrue(baby.isTame());
		assertSame(player, baby.getOwner());
	}

	@Test
	void theSneakingOwnerGivesAWeaponAndArmorAndTakesThemBack() {
		Skunk skunk = tameSkunk(2, 0);
		// Sneaking turns the interaction into handing over gear: the sword goes to the main hand
		// and the skunk armor goes to the body slot.
		player.setShiftKeyDown(true);
		hold(Items.IRON_SWORD, 1);
		player.interactOn(skunk, InteractionHand.MAIN_HAND);
		assertTrue(skunk.getItemBySlot(EquipmentSlot.MAINHAND).is(Items.IRON_SWORD));
		assertTrue(player.getItemInHand(InteractionHand.MAIN_HAND).isEmpty());
		hold(Registrations.SKUNK_IRON_ARMOR.get(), 1);
		player.interactOn(skunk, InteractionHand.MAIN_HAND);
		assertTrue(skunk.getBodyArmorItem().is(Registrations.SKUNK_IRON_ARMOR.get()));
		// A third sneaking use returns both items to the player's first two inventory slots, sword
		// first.
		player.interactOn(skunk, InteractionHand.MAIN_HAND);
		assertTrue(skunk.getItemBySlot(EquipmentSlot.MAINHAND).isEmpty());
		assertTrue(skunk.getBodyArmorItem().isEmpty());
		assertTrue(player.inventory.get(0).is(Items.IRON_SWORD) && player.inventory.get(1).is(Registrations.SKUNK_IRON_ARMOR.get()));
		// One tick lets any dropped item entity appear; none should, because the items went
		// straight into the inventory.
		tick(1);
		assertTrue(level.entities.stream().noneMatch(e -> e instanceof ItemEntity));
	}

	@Test
	void skunkArmorCarriesItsMaterialAndFitsSkunksOnly() {
		SkunkArmorItem armor = (SkunkArmorItem) Registrations.SKUNK_NETHERITE_ARMOR.get();
		assertSame(Registrations.NETHERITE, armor.material);
		assertEquals(11, armor.material.defense().get(ArmorType.BODY));
		assertEquals(0.1F, armor.material.knockbackResistance());
		ItemStack stack = new ItemStack(armor);
		// The armor fits a skunk's FEET slot but not its main hand, and a zombie refuses it in the
		// same FEET slot.
		assertTrue(tameSkunk(0, 0).isEquippableInSlot(stack, EquipmentSlot.FEET));
		assertFalse(tameSkunk(0, 0).isEquippableInSlot(stack, EquipmentSlot.MAINHAND));
		// A null spawn reason is passed, and the zombie is never added to the level.
		assertFalse(EntityType.ZOMBIE.create(level, null).isEquippableInSlot(stack, EquipmentSlot.FEET));
	}

	@Test
	void goalsFollowTheBehavior() {
		// The sitter is 3 blocks away and the follower 40 blocks away, so the follower has to
		// teleport. The wild skunk and the tame one start 8 blocks away to test the chicken lure.
		Skunk sitter = tameSkunk(3, 0);
		sitter.setBehavior(2);
		sitter.setOrderedToSit(true);
		Skunk follower = tameSkunk(40, 0);
		follower.setBehavior(1);
		Skunk wild = spawn(Registrations.VANILLA_SKUNK.get(), 0, 8);
		Skunk tame = tameSkunk(-8, 0);
		hold(Items.CHICKEN, 1);
		tick(10);
		assertTrue(sitter.isInSittingPose());
		assertTrue(follower.distanceTo(player) < 5, "teleported to its owner");
		assertFalse(wild.goalSelector.getRunningGoals().stream().anyMatch(g -> g instanceof TemptGoal), "chicken tempts tame skunks only");
		assertTrue(tame.goalSelector.getRunningGoals().stream().anyMatch(g -> g instanceof TemptGoal));
		// The tempted tame skunk has moved from x = -8 toward the player.
		assertTrue(tame.getX() > -8.0);
	}

	@Test
	void deathDropsTheEquipmentUnlessEnchantedToStay() {
		Skunk skunk = tameSkunk(2, 0);
		skunk.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(Items.IRON_SWORD));
		ItemStack armor = new ItemStack(Registrations.SKUNK_GOLDEN_ARMOR.get());
		// The armor gets an enchantment built with the PREVENT_EQUIPMENT_DROP effect, so the sword
		// should be the only drop on death.
		armor.enchant(Enchantment.enchantment().withEffect(EnchantmentEffectComponents.PREVENT_EQUIPMENT_DROP).build(ResourceLocation.parse("vanishing_curse")), 1);
		skunk.setBodyArmorItem(armor);
		// 100 damage kills the skunk, so its drops appear in the level as item entities.
		skunk.hurtServer(level, level.damageSources().generic(), 100.0F);
		List<ItemStack> drops = level.entities.stream().filter(e -> e instanceof ItemEntity).map(e -> ((ItemEntity) e).getItem()).toList();
		assertEquals(1, drops.size());
		assertTrue(drops.get(0).is(Items.IRON_SWORD));
	}

	@Test
	void savingKeepsTheSkunksData() {
		Skunk skunk = tameSkunk(2, 0);
		skunk.setAbilityToSpray(false);
		skunk.setBehavior(1);
		skunk.setPersistentAngerTarget(player.getUUID());
		skunk.setRemainingPersistentAngerTime(300);
		skunk.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(Items.WOODEN_SWORD));
		// Round trip: saveWithId writes the entity together with its type id, and
		// EntityType.create rebuilds it with reason LOAD. The checks cover type, spray flag,
		// behavior, anger, owner and held item.
		Skunk loaded = (Skunk) EntityType.create(skunk.saveWithId(), level, EntitySpawnReason.LOAD).orElseThrow();
		assertSame(Registrations.STRIPED_SKUNK.get(), loaded.getType());
		assertFalse(loaded.hasAbilityToSpray());
		assertEquals(1, loaded.getBehavior());
		assertEquals(300, loaded.getRemainingPersistentAngerTime());
		assertEquals(player.getUUID(), loaded.getPersistentAngerTarget());
		// The owner is found through the level, which is why it resolves to the very same player
		// object.
		assertSame(player, loaded.getOwner());
		assertTrue(loaded.getItemBySlot(EquipmentSlot.MAINHAND).is(Items.WOODEN_SWORD));
	}

	@Test
	void soundsAreTheIdleSoundAtAHighPitch() {
		Skunk skunk = tameSkunk(2, 0);
		// With the spray off, the hits below start no spray, so no spray sound can break the
		// idle-only check.
		skunk.setAbilityToSpray(false);
		// 600 ticks leave room for ambient sounds before the small hit and the fatal one. The
		// check below needs at least three sounds, each of them the idle sound from this skunk at
		// a pitch between 1.8 and 2.2.
		tick(600);
		skunk.hurtServer(level, level.damageSources().generic(), 1.0F);
		skunk.hurtServer(level, level.damageSources().generic(), 100.0F);
		assertTrue(level.sounds.size() >= 3);
		assertTrue(level.sounds.stream().allMatch(s -> s.source() == skunk && s.sound() == Registrations.IDLE.get() && s.pitch() >= 1.8F && s.pitch() <= 2.2F));
	}
}
