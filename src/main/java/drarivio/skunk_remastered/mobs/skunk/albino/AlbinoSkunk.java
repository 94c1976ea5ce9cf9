/*
 * A Skunk subtype that adds nothing of its own; the constructor passes the type and level straight
 * to Skunk.
 */
package drarivio.skunk_remastered.mobs.skunk.albino;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

import drarivio.skunk_remastered.mobs.skunk.Skunk;

public class AlbinoSkunk extends Skunk {
	public AlbinoSkunk(EntityType<? extends Skunk> type, Level level) {
		super(type, level);
	}
}
