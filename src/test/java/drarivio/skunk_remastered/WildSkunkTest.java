/*
 * Tests wild skunks and the rules for whom a skunk attacks. A player near a hooded skunk sees
 * stomp events 10, 11 and 12, then event 4, before the skunk can spray, and walking away resets
 * the count. A hit starts a 30-tick countdown whose spray nauseates the non-creative player and
 * makes a creeper that targets the player drop its target. Tame items, fighting back and the
 * owner-aware wantsToAttack are checked too. Results are read from event bytes, effects and public
 * skunk fields.
 */
package drarivio.skunk_remastered;

import java.util.List;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.horse.AbstractHorse;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameType;
import org.junit.jupiter.api.Test;
import drarivio.skunk_remastered.mobs.skunk.Skunk;
import drarivio.skunk_remastered.setup.Registrations;
import static org.junit.jupiter.api.Assertions.*;

class WildSkunkTest extends SkunkTestBase {
	@Test
	void aNearPlayerGetsThreeStompsThenASpray() {
		Skunk skunk = spawn(Registrations.HOODED_SKUNK.get(), 3, 0);
		// Timeline: stomp event 10 comes on tick 1, and at tick 60 it is still the only event. By
		// tick 181, events 11, 12 and then 4 have followed, and canSpray is set.
		tick(1);
		assertEquals(List.of((byte) 10), events(skunk));
		tick(59);
		assertEquals(List.of((byte) 10), events(skunk));
		tick(121);
		assertEquals(List.of((byte) 10, (byte) 11, (byte) 12, (byte) 4), events(skunk));
		assertTrue(skunk.canSpray);
	}

	@Test
	void aPlayerWhoLeavesResetsTheStomps() {
		Skunk skunk = spawn(Registrations.HOODED_SKUNK.get(), 3, 0);
		tick(1);
		// After one stomp the counter is 1; moving the player to x = -20 clears it within one
		// tick.
		assertEquals(1, skunk.stompCounter);
		player.setPos(-20, 0, 0);
		tick(1);
		assertEquals(0, skunk.stompCounter);
	}

	@Test
	void aHitStartsTheSprayThatScaresMobsAndSickensPlayers() {
		Skunk skunk = spawn(Registrations.VANILLA_SKUNK.get(), 0, 2);
		Creeper creeper = EntityType.CREEPER.create(level, null);
		Zombie zombie = EntityType.ZOMBIE.create(level, null);
		creeper.setPos(2, 0, 2);
		zombie.setPos(-2, 0, 2);
		level.addFreshEntity(creeper);
		level.addFreshEntity(zombie);
		creeper.setTarget(player);
		zombie.setTarget(player);
		// A second player in creative mode shows that the spray skips creative players.
		var creative = new net.minecraft.server.level.ServerPlayer(level);
		creative.gameMode = GameType.CREATIVE;
		level.addFreshEntity(creative);

		assertTrue(skunk.hurtServer(level, level.damageSources().generic(), 1.0F));
		assertEquals(List.of((byte) 4, (byte) 16), events(skunk));
		// Countdown of 30 ticks: after 27 there is no nausea, and after 29 the player has it.
		// Event 9 appears only on tick 30, together with the spray sound.
		assertEquals(30, skunk.prepareToSprayTick);
		tick(27);
		assertFalse(player.hasEffect(MobEffects.NAUSEA));
		tick(2);
		assertTrue(player.hasEffect(MobEffects.NAUSEA));
		assertFalse(events(skunk).contains((byte) 9));
		tick(1);
		assertTrue(events(skunk).contains((byte) 9));
		assertTrue(level.sounds.stream().anyMatch(s -> s.sound() == Registrations.SPRAY.get()));
		assertEquals(200, player.getEffect(MobEffects.NAUSEA).getDuration());
		assertFalse(creative.hasEffect(MobEffects.NAUSEA));
		// The creeper that was targeting the player drops its target and gets a navigation goal,
		// while the zombie keeps the player as its target.
		assertNull(creeper.getTarget());
		assertNotNull(creeper.getNavigation().getTargetPos());
		assertSame(player, zombie.getTarget());
	}

	@Test
	void berryBushesZeroDamageAndACutOffSprayStartNothing() {
		Skunk skunk = spawn(Registrations.STRIPED_SKUNK.get(), 20, 0);
		// Three hits must not start the spray: berry bush damage, which is refused outright with
		// no event sent; zero damage; and any hit once the spray is cut off.
		assertFalse(skunk.hurtServer(level, level.damageSources().sweetBerryBush(), 1.0F));
		assertEquals(List.of(), events(skunk));
		skunk.hurtServer(level, level.damageSources().generic(), 0.0F);
		assertEquals(0, skunk.prepareToSprayTick);
		skunk.setAbilityToSpray(false);
		skunk.hurtServer(level, level.damageSources().generic(), 1.0F);
		assertEquals(0, skunk.prepareToSprayTick);
		assertFalse(skunk.canSpray);
	}

	@Test
	void aTameItemTamesOneTryInThree() {
		Skunk skunk = spawn(Registrations.STRIPED_SKUNK.get(), 20, 0);
		// 64 berries cap the attempts, and each try uses one berry whether or not it tames.
		hold(Items.SWEET_BERRIES, 64);
		int tries = 0;
		while (!skunk.isTame() && tries < 64) {
			player.interactOn(skunk, InteractionHand.MAIN_HAND);
			tries++;
			assertEquals(64 - tries, player.getItemInHand(InteractionHand.MAIN_HAND).getCount());
		}
		assertTrue(skunk.isTame());
		assertSame(player, skunk.getOwner());
		assertTrue(skunk.isOrderedToSit());
		assertEquals(2, skunk.getBehavior());
		List<Byte> events = events(skunk);
		// The final try sends event 7, and each earlier try sent event 6, so there are tries - 1
		// of them.
		assertEquals((byte) 7, events.get(events.size() - 1));
		assertEquals(tries - 1, events.stream().filter(e -> e == 6).count());
	}

	@Test
	void aHurtSkunkFightsBack() {
		Skunk skunk = spawn(Registrations.ALBINO_SKUNK.get(), 3, 0);
		// With the spray off, the hit starts no spray. After 40 ticks the skunk targets the
		// player, holds a grudge against them and has hurt them.
		skunk.setAbilityToSpray(false);
		player.attack(skunk);
		tick(40);
		assertSame(player, skunk.getTarget());
		assertEquals(player.getUUID(), skunk.getPersistentAngerTarget());
		assertTrue(player.getHealth() < player.getMaxHealth());
		assertTrue(skunk.isWithinMeleeAttackRange(player));
	}

	@Test
	void aTameSkunkSparesWhatItsOwnerKeeps() {
		Skunk skunk = tameSkunk(0, 0);
		// Owner-aware targeting. Creepers, ghasts, armor stands, a horse once the owner has tamed
		// it, and another skunk of the same owner are spared. An untamed horse, a wild skunk and a
		// zombie are not.
		assertFalse(skunk.wantsToAttack(EntityType.CREEPER.create(level, null), player));
		assertFalse(skunk.wantsToAttack(EntityType.GHAST.create(level, null), player));
		assertFalse(skunk.wantsToAttack(EntityType.ARMOR_STAND.create(level, null), player));
		AbstractHorse horse = EntityType.HORSE.create(level, null);
		assertTrue(skunk.wantsToAttack(horse, player));
		horse.tameWithName(player);
		assertFalse(skunk.wantsToAttack(horse, player));
		assertFalse(skunk.wantsToAttack(tameSkunk(1, 0), player));
		assertTrue(skunk.wantsToAttack(spawn(Registrations.STRIPED_SKUNK.get(), 2, 0), player));
		assertTrue(skunk.wantsToAttack(EntityType.ZOMBIE.create(level, null), player));
	}
}
