package drarivio.skunk_remastered.item;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.equipment.ArmorMaterial;
import net.minecraft.world.item.equipment.Equippable;

import drarivio.skunk_remastered.setup.Registrations;

/**
 * Skunk body armor. Skunks wear it in the FEET slot, and only the entity types in the
 * can_wear_skunk_armor tag can wear it.
 */
public class SkunkArmorItem extends Item {
	public final ArmorMaterial material;

	public SkunkArmorItem(Item.Properties properties, ArmorMaterial material) {
		super(properties.stacksTo(1).component(DataComponents.EQUIPPABLE, new Equippable(EquipmentSlot.FEET, Registrations.CAN_WEAR_SKUNK_ARMOR)));
		this.material = material;
	}
}
