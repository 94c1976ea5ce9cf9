// Host stand-in.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;

public class SpawnPlacements {
	public static final Map<EntityType<?>, Data<?>> DATA = new HashMap<>();

	public interface SpawnPredicate<T extends Entity> {
		boolean test(EntityType<T> type, Level level, EntitySpawnReason reason, BlockPos pos, RandomSource random);
	}

	public record Data<T extends Entity>(SpawnPlacementTypes.SpawnPlacementType placement, Heightmap.Types heightmap, SpawnPredicate<T> predicate) {}
}
