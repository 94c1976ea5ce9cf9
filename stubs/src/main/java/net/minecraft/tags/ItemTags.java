// Host stand-in.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class ItemTags {
	public static final TagKey<Item> REPAIRS_LEATHER_ARMOR = create(ResourceLocation.parse("repairs_leather_armor"));
	public static final TagKey<Item> REPAIRS_IRON_ARMOR = create(ResourceLocation.parse("repairs_iron_armor"));
	public static final TagKey<Item> REPAIRS_GOLD_ARMOR = create(ResourceLocation.parse("repairs_gold_armor"));
	public static final TagKey<Item> REPAIRS_DIAMOND_ARMOR = create(ResourceLocation.parse("repairs_diamond_armor"));
	public static final TagKey<Item> REPAIRS_NETHERITE_ARMOR = create(ResourceLocation.parse("repairs_netherite_armor"));

	public static TagKey<Item> create(ResourceLocation location) {
		return TagKey.create(Registries.ITEM, location);
	}
}
