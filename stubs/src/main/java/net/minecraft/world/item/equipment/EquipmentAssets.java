// Host stand-in.
package net.minecraft.world.item.equipment;

import net.minecraft.core.Registry;
import net.minecraft.resources.*;

public class EquipmentAssets {
	public static final ResourceKey<Registry<EquipmentAsset>> ROOT_ID = ResourceKey.createRegistryKey(ResourceLocation.parse("equipment_asset"));
	/**
	 * Only five keys, where Minecraft also has chainmail, turtle scute and others.
	 */
	public static final ResourceKey<EquipmentAsset> LEATHER = key("leather");
	public static final ResourceKey<EquipmentAsset> IRON = key("iron");
	public static final ResourceKey<EquipmentAsset> GOLD = key("gold");
	public static final ResourceKey<EquipmentAsset> DIAMOND = key("diamond");
	public static final ResourceKey<EquipmentAsset> NETHERITE = key("netherite");

	private static ResourceKey<EquipmentAsset> key(String name) {
		return ResourceKey.create(ROOT_ID, ResourceLocation.parse(name));
	}
}
