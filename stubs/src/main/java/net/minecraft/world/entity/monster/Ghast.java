// Host stand-in.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public class Ghast extends PathfinderMob {
	public Ghast(EntityType<? extends Ghast> type, Level level) {
		super(type, level);
	}
}
