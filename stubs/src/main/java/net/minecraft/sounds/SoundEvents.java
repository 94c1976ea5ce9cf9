// Host stand-in.
package net.minecraft.sounds;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
	public static final Holder<SoundEvent> ARMOR_EQUIP_LEATHER = holder("item.armor.equip_leather");
	public static final Holder<SoundEvent> ARMOR_EQUIP_IRON = holder("item.armor.equip_iron");
	public static final Holder<SoundEvent> ARMOR_EQUIP_GOLD = holder("item.armor.equip_gold");
	public static final Holder<SoundEvent> ARMOR_EQUIP_DIAMOND = holder("item.armor.equip_diamond");
	public static final Holder<SoundEvent> ARMOR_EQUIP_NETHERITE = holder("item.armor.equip_netherite");
	public static final SoundEvent ITEM_PICKUP = new SoundEvent(ResourceLocation.parse("entity.item.pickup"));

	/**
	 * These holders are direct and never registered, unlike the game's, which are registered sound
	 * event references.
	 */
	private static Holder<SoundEvent> holder(String path) {
		return Holder.direct(new SoundEvent(ResourceLocation.parse(path)));
	}
}
