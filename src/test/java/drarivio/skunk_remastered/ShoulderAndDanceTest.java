/*
 * Server-side tests of shoulder riding and jukebox dancing. mount tames a skunk next to the player
 * and has the player interact with it, which moves the skunk onto the left shoulder as a saved tag
 * and removes the entity. The tests then check that putting skunks back works while sneaking on a
 * block, that mobs near the player are scared off by a shoulder skunk that can spray, and that
 * tame skunks dance to a disc until it is taken out or they turn aggressive.
 */
package drarivio.skunk_remastered;

import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.*;
import org.junit.jupiter.api.Test;
import drarivio.skunk_remastered.mobs.skunk.Skunk;
import drarivio.skunk_remastered.setup.Registrations;
import static org.junit.jupiter.api.Assertions.*;

class ShoulderAndDanceTest extends SkunkTestBase {
	private Skunk mount() {
		Skunk skunk = tameSkunk(1, 0);
		player.interactOn(skunk, InteractionHand.MAIN_HAND);
		return skunk;
	}

	@Test
	void theOwnersEmptyHandPutsTheSkunkOnTheShoulder() {
		Skunk skunk = mount();
		assertTrue(skunk.isRemoved());
		CompoundTag tag = player.getShoulderEntityLeft();
		// The tag keeps the full type id and behavior 1.
		assertEquals("skunk_remastered:striped_skunk", tag.getStringOr("id", null));
		assertEquals(1, tag.getIntOr("Behavior", -1));
		assertNull(player.getShoulderEntityRight());
	}

	@Test
	void sneakingOnABlockPutsOnlySkunksBack() {
		Skunk skunk = mount();
		// The flag is edited in the stored tag, and it must survive the way back (716).
		player.getShoulderEntityLeft().putBoolean("HasAbilityToSpray", false);
		CompoundTag parrot = new CompoundTag();
		parrot.putString("id", "minecraft:parrot");
		player.setShoulderEntityRight(parrot);
		player.setShiftKeyDown(true);
		// A sneaking use on a block puts skunks back: the left shoulder empties and the parrot tag
		// stays as the same object.
		player.useItemOn(new BlockPos(5, -1, 5), InteractionHand.MAIN_HAND);
		assertNull(player.getShoulderEntityLeft());
		assertSame(parrot, player.getShoulderEntityRight());
		Skunk back = (Skunk) level.entities.get(level.entities.size() - 1);
		// The same UUID shows the skunk was rebuilt from its tag.
		assertEquals(skunk.getUUID(), back.getUUID());
		assertFalse(back.hasAbilityToSpray());
		assertSame(player, back.getOwner());
	}

	@Test
	void aShoulderSkunkThatCanSprayScaresMobsNearThePlayer() {
		mount();
		Creeper near = EntityType.CREEPER.create(level, null);
		// The near creeper is 2 blocks away and the far one 8; only the near one is scared.
		near.setPos(2, 0, 0);
		near.setTarget(player);
		level.addFreshEntity(near);
		Creeper far = EntityType.CREEPER.create(level, null);
		far.setPos(8, 0, 0);
		far.setTarget(player);
		level.addFreshEntity(far);
		player.tick();
		assertNull(near.getTarget());
		// A scared mob drops its target but still gets somewhere to walk to.
		assertNotNull(near.getNavigation().getTargetPos());
		assertSame(player, far.getTarget());
		near.setTarget(player);
		// Turning spraying off in the tag stops the scaring.
		player.getShoulderEntityLeft().putBoolean("HasAbilityToSpray", false);
		player.tick();
		assertSame(player, near.getTarget());
		CompoundTag skunk = player.getShoulderEntityLeft();
		skunk.putBoolean("HasAbilityToSpray", true);
		player.setShoulderEntityRight(skunk);
		// The same tag moves to the right shoulder, and the left gets an empty tag, not null.
		player.setShoulderEntityLeft(new CompoundTag());
		player.tick();
		assertNull(near.getTarget(), "a skunk on the right shoulder scares too");
	}

	@Test
	void aDiscInAJukeboxMakesCalmTameSkunksDanceUntilItIsTakenOut() {
		BlockPos jukebox = new BlockPos(2, 0, 2);
		level.setBlock(jukebox, Blocks.JUKEBOX.defaultBlockState());
		Skunk dancer = tameSkunk(3, 0);
		Skunk sitter = tameSkunk(-3, 0);
		// The sitting tame skunk and the wild one must not dance.
		sitter.setInSittingPose(true);
		Skunk wild = spawn(Registrations.STRIPED_SKUNK.get(), 0, 6);
		hold(Items.MUSIC_DISC_CAT, 1);
		player.useItemOn(jukebox, InteractionHand.MAIN_HAND);
		assertTrue(level.getBlockState(jukebox).getValue(JukeboxBlock.HAS_RECORD));
		assertTrue(dancer.isDancing);
		assertTrue(List.of((byte) 14, (byte) 15).containsAll(events(dancer)));
		// Starting the dance sends exactly one entity event, either 14 or 15.
		assertEquals(1, events(dancer).size());
		assertFalse(sitter.isDancing);
		assertFalse(wild.isDancing);
		player.useItemOn(jukebox, InteractionHand.MAIN_HAND);
		assertFalse(dancer.isDancing);
		// Taking the disc out sends event 16 as the second event and hands the disc back.
		assertEquals((byte) 16, events(dancer).get(1));
		assertTrue(player.getItemInHand(InteractionHand.MAIN_HAND).is(Items.MUSIC_DISC_CAT));
	}

	@Test
	void aDancerThatTurnsAggressiveStops() {
		BlockPos jukebox = new BlockPos(2, 0, 2);
		level.setBlock(jukebox, Blocks.JUKEBOX.defaultBlockState());
		Skunk dancer = tameSkunk(3, 0);
		hold(Items.MUSIC_DISC_CAT, 1);
		player.useItemOn(jukebox, InteractionHand.MAIN_HAND);
		dancer.setAggressive(true);
		// One AI step after turning aggressive ends the dance, with 16 as the latest event.
		dancer.aiStep();
		assertFalse(dancer.isDancing);
		assertEquals((byte) 16, events(dancer).get(events(dancer).size() - 1));
	}
}
