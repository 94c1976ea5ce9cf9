// Host stand-in.
package net.neoforged.neoforge.registries;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;

public class DeferredItem<T extends Item> extends DeferredHolder<Item, T> implements ItemLike {
	DeferredItem(ResourceLocation id) {
		super(id);
	}

	@Override
	public Item asItem() { return get(); }
}
