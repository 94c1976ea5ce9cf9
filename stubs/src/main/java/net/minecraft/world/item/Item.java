// Host stand-in.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.component.*;
import net.minecraft.resources.*;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;

public class Item implements ItemLike {
	public final ResourceLocation id;
	final Map<DataComponentType<?>, Object> components;

	public Item(Properties properties) {
		if (properties.id == null) throw new IllegalStateException("Item id not set");
		this.id = properties.id.location();
		this.components = properties.components;
	}

	public InteractionResult useOn(UseOnContext context) {
		return InteractionResult.PASS;
	}

	@Override
	public Item asItem() { return this; }

	@Override
	public String toString() { return id.toString(); }

	public static class Properties {
		ResourceKey<Item> id;
		final Map<DataComponentType<?>, Object> components = new HashMap<>(Map.of(DataComponents.MAX_STACK_SIZE, 64));

		public Properties setId(ResourceKey<Item> id) { this.id = id; return this; }
		public Properties stacksTo(int size) { return component(DataComponents.MAX_STACK_SIZE, size); }
		/**
		 * Sets no damage component, where Minecraft also sets damage 0.
		 */
		public Properties durability(int damage) { return component(DataComponents.MAX_DAMAGE, damage).stacksTo(1); }
		public <T> Properties component(DataComponentType<T> type, T value) { components.put(type, value); return this; }
	}
}
