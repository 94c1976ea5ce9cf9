// Host stand-in.
package net.minecraft.data.worldgen;

import net.minecraft.resources.ResourceKey;

public interface BootstrapContext<T> {
	/**
	 * Returns nothing in this stub; the game's register returns the holder it registered.
	 */
	void register(ResourceKey<T> key, T value);
}
