// Host stand-in.
package net.minecraft.world.entity.ai.goal;

import java.util.function.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

public class TemptGoal extends MobGoal<PathfinderMob> {
	Predicate<ItemStack> items;
	/**
	 * Ignores the boolean, which in Minecraft lets players scare the mob.
	 */
	public TemptGoal(PathfinderMob m, double s, Predicate<ItemStack> i, boolean c) { super(m, s, Flag.MOVE); items = i; }
	public boolean canUse() { return (to = near(mob, Player.class, mob.getAttributeValue(Attributes.TEMPT_RANGE), p -> items.test(p.getItemBySlot(EquipmentSlot.MAINHAND)) || items.test(p.getItemBySlot(EquipmentSlot.OFFHAND)))) != null; }
	public void tick() { if (mob.distanceTo(to) < 2.5) stop(); else super.tick(); }
}
