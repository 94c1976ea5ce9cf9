// Host stand-in: the example start. It does the host's part and no more: loads the mod through the
// loader, opens a world with a player and one skunk of each type, runs some ticks and prints what it sees.
package net.neoforged.fml.loading;

import net.minecraft.server.level.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.*;
import net.neoforged.api.distmarker.Dist;

public class Example {
	public static void main(String[] args) throws Exception {
		ModLoader.load(Dist.CLIENT);
		ServerLevel level = new ServerLevel();
		ServerPlayer player = new ServerPlayer(level);
		level.addFreshEntity(player);
		for (String type : new String[] { "striped", "hooded", "vanilla", "albino" }) {
			Entity skunk = EntityType.byString("skunk_remastered:" + type + "_skunk").orElseThrow().create(level, EntitySpawnReason.COMMAND);
			skunk.setPos(level.entities.size() * 2 - 5, 0, 3);
			level.addFreshEntity(skunk);
			System.out.println("spawned " + skunk);
		}
		for (int tick = 1; tick <= 240; tick++) {
			level.tick();
			for (ServerLevel.EntityEvent event : level.entityEvents) System.out.println("tick " + tick + ": " + event.entity().getType() + " sends event " + event.event());
			for (Level.PlayedSound sound : level.sounds) System.out.printf("tick %d: %s plays %s at pitch %.2f%n", tick, sound.source().getType(), sound.sound().location(), sound.pitch());
			level.entityEvents.clear();
			level.sounds.clear();
		}
		level.entities.forEach(entity -> System.out.println("after 240 ticks: " + entity));
		System.out.println("player has nausea: " + player.hasEffect(MobEffects.NAUSEA));
	}
}
