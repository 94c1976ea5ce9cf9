/*
 * Client tests for skunk rendering and spray particles, run on the level and player that
 * SkunkTestBase provides. Each render test builds a state through the real renderer, draws into a
 * recording buffer, and compares the set of render type and texture names drawn. The equipped
 * helper adds a sword and enchanted diamond skunk armor, so the held-item, armor and glint paths
 * all draw. Other tests check that setupAnim changes the pose while a state runs, and that a spray
 * event gives droplets and then a cloud on a set tick schedule.
 */
package drarivio.skunk_remastered;

import java.util.*;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.Enchantment;
import org.junit.jupiter.api.Test;
import drarivio.skunk_remastered.mobs.skunk.*;
import drarivio.skunk_remastered.particles.*;
import drarivio.skunk_remastered.player.renderer.layer.SkunkOnShoulderLayer;
import drarivio.skunk_remastered.setup.Registrations;
import static org.junit.jupiter.api.Assertions.*;

class ClientTest extends SkunkTestBase {
	private static Set<String> drawn(MultiBufferSource.Recording buffer) {
		Set<String> drawn = new HashSet<>();
		// The key is the render type name plus the texture path, such as "entity
		// textures/entity/striped_skunk.png", or the bare name, such as "glint", when the type has
		// no texture. Repeats collapse in the set.
		buffer.vertices.forEach((type, vertices) -> drawn.add(type.name() + (type.texture() == null ? "" : " " + type.texture().getPath())));
		return drawn;
	}

	private Skunk equipped(EntityType<? extends Skunk> type) {
		Skunk skunk = spawn(type, 0, 0);
		skunk.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(Items.IRON_SWORD));
		ItemStack armor = new ItemStack(Registrations.SKUNK_DIAMOND_ARMOR.get());
		// The enchantment makes the armor also draw the glint type that the assertions expect.
		armor.enchant(Enchantment.enchantment().build(ResourceLocation.parse("protection")), 1);
		skunk.setBodyArmorItem(armor);
		return skunk;
	}

	@Test
	void eachRendererDrawsItsSkunkWithEyesHeldItemAndArmor() {
		for (String name : LoadingTest.TYPES) {
			// orElseThrow fails the test if a name in TYPES is not a registered entity id.
			Skunk skunk = equipped(EntityType.byString("skunk_remastered:" + name).map(t -> (EntityType<? extends Skunk>) t).orElseThrow());
			SkunkRenderer renderer = (SkunkRenderer) Minecraft.getInstance().getEntityRenderDispatcher().renderers.get(skunk.getType());
			SkunkRenderState state = renderer.createRenderState();
			renderer.extractRenderState(skunk, state, 0.0F);
			MultiBufferSource.Recording buffer = new MultiBufferSource.Recording();
			renderer.render(state, new PoseStack(), buffer, 15);
			// It must be exactly these four keys, so an extra layer or a differently named texture
			// fails.
			assertEquals(Set.of("entity textures/entity/" + name + ".png", "eyes textures/entity/" + name + "_eyes.png", "armor textures/entity/skunk_diamond_armor.png", "glint"), drawn(buffer));
			// Items are recorded apart from vertices, so the sword is checked here.
			assertTrue(buffer.items.keySet().stream().anyMatch(stack -> stack.is(Items.IRON_SWORD)));
		}
	}

	@Test
	void theShoulderLayerDrawsTheRidingSkunks() {
		Player clientPlayer = new Player(new ClientLevel());
		Minecraft.getInstance().player = clientPlayer;
		// The left shoulder gets the armed, armored adult as a saved tag that includes its id.
		clientPlayer.setShoulderEntityLeft(equipped(Registrations.STRIPED_SKUNK.get()).saveWithId());
		Skunk baby = spawn(Registrations.HOODED_SKUNK.get(), 0, 0);
		baby.setBaby(true);
		// The right shoulder gets a baby of another variant, so the two textures can be told
		// apart.
		clientPlayer.setShoulderEntityRight(baby.saveWithId());
		PlayerRenderer renderer = (PlayerRenderer) Minecraft.getInstance().getEntityRenderDispatcher().skins.get("slim");
		// Every player skin renderer, not only "slim", must carry the shoulder layer.
		Minecraft.getInstance().getEntityRenderDispatcher().skins.values().forEach(skin -> assertTrue(((PlayerRenderer) skin).layers.stream().anyMatch(l -> l instanceof SkunkOnShoulderLayer)));
		var state = renderer.createRenderState();
		// PlayerRendererMixin runs here and copies both shoulder tags into the state for the
		// layer.
		renderer.extractRenderState(clientPlayer, state, 0.0F);
		MultiBufferSource.Recording buffer = new MultiBufferSource.Recording();
		renderer.render(state, new PoseStack(), buffer, 15);
		assertTrue(drawn(buffer).containsAll(Set.of("entity textures/entity/striped_skunk.png", "eyes textures/entity/striped_skunk_eyes.png",
				"entity textures/entity/hooded_skunk.png", "eyes textures/entity/hooded_skunk_eyes.png", "armor textures/entity/skunk_diamond_armor.png", "glint")));
		assertTrue(buffer.items.keySet().stream().anyMatch(stack -> stack.is(Items.IRON_SWORD)));
		// The baby's drawn vertical extent must be smaller than the adult's.
		assertTrue(height(buffer, "hooded_skunk.png") < height(buffer, "striped_skunk.png"), "the baby is drawn smaller");
	}

	private static double height(MultiBufferSource.Recording buffer, String texture) {
		// endsWith keeps "hooded_skunk.png" from matching "hooded_skunk_eyes.png". With no
		// matching vertices, max minus min is negative infinity.
		var ys = buffer.vertices.entrySet().stream().filter(e -> e.getKey().texture() != null && e.getKey().texture().getPath().endsWith(texture))
				.flatMap(e -> e.getValue().stream()).mapToDouble(v -> v.y).summaryStatistics();
		return ys.getMax() - ys.getMin();
	}

	@Test
	void setupAnimPlaysTheAnimationStates() {
		Skunk skunk = spawn(Registrations.STRIPED_SKUNK.get(), 0, 0);
		SkunkRenderer renderer = (SkunkRenderer) Minecraft.getInstance().getEntityRenderDispatcher().renderers.get(skunk.getType());
		SkunkRenderState state = renderer.createRenderState();
		state.entity = skunk;
		// Twenty ticks after start(0) is one second into any started animation.
		state.ageInTicks = 20;
		renderer.getModel().setupAnim(state);
		float rest = renderer.getModel().body.xRot;
		skunk.sitAnimationState.start(0);
		renderer.getModel().setupAnim(state);
		// One second into the 2.25 s sit row, body.xRot lies between its 0 and -30 degree
		// keyframes, away from rest.
		assertNotEquals(rest, renderer.getModel().body.xRot);
		skunk.sitAnimationState.stop();
		skunk.dance2AnimationState.start(0);
		renderer.getModel().setupAnim(state);
		assertNotEquals(rest, renderer.getModel().body.y + renderer.getModel().body.xRot);
	}

	@Test
	void aClientSkunkSpraysDropletsThenARisingFadingCloud() {
		ClientLevel client = new ClientLevel();
		Skunk skunk = Registrations.STRIPED_SKUNK.get().create(client, EntitySpawnReason.LOAD);
		client.addFreshEntity(skunk);
		// Event 4 starts the spray on the client side.
		skunk.handleEntityEvent((byte) 4);
		for (int i = 0; i < 27; i++) client.tick();
		// The first 27 ticks spawn nothing.
		assertTrue(client.particles.isEmpty());
		client.tick();
		// The 28th tick adds droplets only.
		assertTrue(client.particles.stream().allMatch(p -> p instanceof SprayDropletParticleType));
		client.tick();
		// By the 29th tick, a cloud exists alongside them.
		Particle cloud = client.particles.stream().filter(p -> p instanceof SprayParticleType).findFirst().orElseThrow();
		// Index 0 is a droplet, since droplets were added a tick before the cloud.
		Particle droplet = client.particles.get(0);
		double cloudY = cloud.y, dropletY = droplet.y;
		float alpha = cloud.alpha;
		for (int i = 0; i < 5; i++) client.tick();
		// Within 5 ticks the cloud has risen and lost alpha.
		assertTrue(cloud.y > cloudY && cloud.alpha < alpha);
		for (int i = 0; i < 15; i++) client.tick();
		// After 20 ticks in all, the droplet has fallen below its first height.
		assertTrue(droplet.y < dropletY);
	}
}
