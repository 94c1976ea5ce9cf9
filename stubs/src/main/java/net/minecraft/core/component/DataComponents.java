// Host stand-in.
package net.minecraft.core.component;

import java.util.Map;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.equipment.Equippable;

public class DataComponents {
	public static final DataComponentType<Integer> MAX_STACK_SIZE = new DataComponentType<>("max_stack_size");
	public static final DataComponentType<Integer> MAX_DAMAGE = new DataComponentType<>("max_damage");
	public static final DataComponentType<FoodProperties> FOOD = new DataComponentType<>("food");
	/** The song a disc plays. */
	public static final DataComponentType<ResourceLocation> JUKEBOX_PLAYABLE = new DataComponentType<>("jukebox_playable");
	public static final DataComponentType<Equippable> EQUIPPABLE = new DataComponentType<>("equippable");
	/**
	 * Minecraft types this as ItemEnchantments; here it is a plain map.
	 */
	public static final DataComponentType<Map<Enchantment, Integer>> ENCHANTMENTS = new DataComponentType<>("enchantments");
}
