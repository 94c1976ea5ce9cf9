/*
 * Sets up what each skunk test needs. JUnit runs load before any test and openWorld before each
 * one, so every test gets its own level and player. The helpers build on both: they spawn skunks,
 * tame them to that player, put a stack in the main hand, advance the level tick by tick and read
 * back the event bytes a skunk has broadcast.
 */
package drarivio.skunk_remastered;

import java.util.List;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.loading.ModLoader;
import org.junit.jupiter.api.*;
import drarivio.skunk_remastered.mobs.skunk.Skunk;
import drarivio.skunk_remastered.setup.Registrations;

/**
 * Loads the mod once through the host's loader (a client start), and gives each test a new world
 * with one player at the origin.
 */
public abstract class SkunkTestBase {
	protected ServerLevel level;
	protected ServerPlayer player;

	@BeforeAll
	static void load() throws Exception {
		ModLoader.load(Dist.CLIENT);
	}

	@BeforeEach
	void openWorld() {
		level = new ServerLevel();
		player = new ServerPlayer(level);
		level.addFreshEntity(player);
	}

	protected Skunk spawn(EntityType<? extends Skunk> type, double x, double z) {
		// Height is fixed at 0, so callers place a skunk by x and z alone.
		Skunk skunk = type.create(level, EntitySpawnReason.COMMAND);
		skunk.setPos(x, 0, z);
		level.addFreshEntity(skunk);
		return skunk;
	}

	protected Skunk tameSkunk(double x, double z) {
		Skunk skunk = spawn(Registrations.STRIPED_SKUNK.get(), x, z);
		skunk.tame(player);
		return skunk;
	}

	protected void hold(ItemLike item, int count) {
		player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(item, count));
	}

	protected void tick(int ticks) {
		for (int i = 0; i < ticks; i++) level.tick();
	}

	protected List<Byte> events(Skunk skunk) {
		// Events are matched to the skunk by identity, so those of every other entity, the player
		// included, are left out.
		return level.entityEvents.stream().filter(e -> e.entity() == skunk).map(ServerLevel.EntityEvent::event).toList();
	}
}
