// Host stand-in.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
	private final DamageSource sweetBerryBush = new DamageSource("sweet_berry_bush", null);
	private final DamageSource generic = new DamageSource("generic", null);

	public DamageSource sweetBerryBush() { return sweetBerryBush; }
	public DamageSource generic() { return generic; }
	public DamageSource mobAttack(LivingEntity mob) { return new DamageSource("mob", mob); }
	public DamageSource playerAttack(Player player) { return new DamageSource("player", player); }
}
