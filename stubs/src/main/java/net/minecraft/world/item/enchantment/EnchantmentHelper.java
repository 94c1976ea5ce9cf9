// Host stand-in.
package net.minecraft.world.item.enchantment;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.world.item.ItemStack;

public class EnchantmentHelper {
	public static boolean has(ItemStack stack, DataComponentType<?> effect) {
		return stack.getEnchantments().keySet().stream().anyMatch(enchantment -> enchantment.effects().contains(effect));
	}
}
