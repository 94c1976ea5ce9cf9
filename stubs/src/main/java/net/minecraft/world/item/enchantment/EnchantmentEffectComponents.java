// Host stand-in.
package net.minecraft.world.item.enchantment;

import net.minecraft.core.component.DataComponentType;

public class EnchantmentEffectComponents {
	/**
	 * Only one of Minecraft's effects.
	 */
	public static final DataComponentType<Boolean> PREVENT_EQUIPMENT_DROP = new DataComponentType<>("prevent_equipment_drop");
}
