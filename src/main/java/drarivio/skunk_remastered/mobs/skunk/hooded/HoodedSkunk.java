/*
 * A skunk entity variant that adds nothing to Skunk; its constructor only passes the type and
 * level on.
 */
package drarivio.skunk_remastered.mobs.skunk.hooded;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

import drarivio.skunk_remastered.mobs.skunk.Skunk;

public class HoodedSkunk extends Skunk {
	public HoodedSkunk(EntityType<? extends Skunk> type, Level level) {
		super(type, level);
	}

}
