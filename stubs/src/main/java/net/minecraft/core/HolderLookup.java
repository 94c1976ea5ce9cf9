// Host stand-in.
package net.minecraft.core;

import com.mojang.serialization.DynamicOps;

public interface HolderLookup {
	interface Provider {
		/**
		 * Returns ops unchanged; Minecraft wraps them in registry-aware ops.
		 */
		default <V> DynamicOps<V> createSerializationContext(DynamicOps<V> ops) { return ops; }
	}
}
