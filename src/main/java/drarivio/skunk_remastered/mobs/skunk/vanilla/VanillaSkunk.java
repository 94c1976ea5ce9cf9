/*
 * Vanilla skunk entity variant; it adds no behaviour and is built entirely through the shared
 * Skunk constructor.
 */
package drarivio.skunk_remastered.mobs.skunk.vanilla;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

import drarivio.skunk_remastered.mobs.skunk.Skunk;

public class VanillaSkunk extends Skunk
{
	public VanillaSkunk(final EntityType<? extends Skunk> type, final Level level) {
		super(type, level);
	}
}
