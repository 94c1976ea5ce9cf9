// Host stand-in.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
	public final List<EntityEvent> entityEvents = new ArrayList<>();

	public ServerLevel() {
		super(false);
	}

	@Override
	public void broadcastEntityEvent(Entity entity, byte event) {
		entityEvents.add(new EntityEvent(entity, event));
	}

	public record EntityEvent(Entity entity, byte event) {}
}
