// Host stand-in.
package net.minecraft.world.item.enchantment;

import java.util.*;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.resources.ResourceLocation;

public record Enchantment(ResourceLocation id, Set<DataComponentType<?>> effects) {
	/** Built enchantments by id, so that saved stacks find theirs again. */
	public static final Map<ResourceLocation, Enchantment> BY_ID = new HashMap<>();

	public static Builder enchantment() { return new Builder(); }

	public static class Builder {
		private final Set<DataComponentType<?>> effects = new HashSet<>();

		public Builder withEffect(DataComponentType<?> effect) { effects.add(effect); return this; }

		public Enchantment build(ResourceLocation id) {
			Enchantment enchantment = new Enchantment(id, Set.copyOf(effects));
			// Registers into a static map, where Minecraft keeps enchantments in a data-driven
			// registry.
			BY_ID.put(id, enchantment);
			return enchantment;
		}
	}
}
