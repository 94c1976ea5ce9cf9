// Host stand-in.
package net.minecraft.world.item;

import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.food.FoodProperties;

public class Items {
	public static final Item SHEARS = register("shears", new Item.Properties().durability(238));
	public static final Item SWEET_BERRIES = register("sweet_berries", food(2));
	public static final Item GLOW_BERRIES = register("glow_berries", food(2));
	public static final Item APPLE = register("apple", food(4));
	public static final Item CARROT = register("carrot", food(3));
	public static final Item CHICKEN = register("chicken", food(2));
	public static final Item COOKED_CHICKEN = register("cooked_chicken", food(6));
	public static final Item EGG = register("egg", new Item.Properties().stacksTo(16));
	/**
	 * Swords carry no attack damage or tool data, unlike Minecraft.
	 */
	public static final Item WOODEN_SWORD = register("wooden_sword", new Item.Properties().durability(59));
	public static final Item IRON_SWORD = register("iron_sword", new Item.Properties().durability(250));
	public static final Item HONEY_BOTTLE = register("honey_bottle", new Item.Properties().stacksTo(16));
	public static final Item MUSIC_DISC_CAT = register("music_disc_cat", new Item.Properties().stacksTo(1).component(DataComponents.JUKEBOX_PLAYABLE, ResourceLocation.parse("cat")));

	private static Item.Properties food(int nutrition) {
		// Every food gets the same saturation, where Minecraft sets it per food.
		return new Item.Properties().component(DataComponents.FOOD, new FoodProperties(nutrition, 0.3F, false));
	}

	private static Item register(String name, Item.Properties properties) {
		ResourceLocation id = ResourceLocation.parse(name);
		return BuiltInRegistries.ITEM.register(id, new Item(properties.setId(ResourceKey.create(Registries.ITEM, id))));
	}
}
