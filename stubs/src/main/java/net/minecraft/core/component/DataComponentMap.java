// Host stand-in.
package net.minecraft.core.component;

import java.util.Map;

public record DataComponentMap(Map<DataComponentType<?>, Object> map) {
	public boolean has(DataComponentType<?> type) { return map.containsKey(type); }

	@SuppressWarnings("unchecked")
	public <T> T get(DataComponentType<T> type) { return (T) map.get(type); }
}
