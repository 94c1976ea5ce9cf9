// Host stand-in.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
	private final ItemStack stack;

	public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
		super(EntityType.ITEM, level);
		this.stack = stack;
		setPos(x, y, z);
	}

	public ItemStack getItem() { return stack; }

	/**
	 * No pickup, merging or despawn timer, unlike Minecraft.
	 */
	@Override
	public void tick() {
		super.tick();
		if (stack.isEmpty()) discard();
	}
}
