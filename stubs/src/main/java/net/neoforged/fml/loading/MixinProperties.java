// Host stand-in: Mixin's global properties, kept in a map.
package net.neoforged.fml.loading;

import java.util.HashMap;
import java.util.Map;
import org.spongepowered.asm.service.IGlobalPropertyService;
import org.spongepowered.asm.service.IPropertyKey;

@SuppressWarnings("unchecked")
public class MixinProperties implements IGlobalPropertyService {
	record Key(String name) implements IPropertyKey {}
	private final Map<IPropertyKey, Object> values = new HashMap<>();

	public IPropertyKey resolveKey(String name) { return new Key(name); }
	public void setProperty(IPropertyKey key, Object value) { values.put(key, value); }
	public <T> T getProperty(IPropertyKey key) { return (T) values.get(key); }
	public <T> T getProperty(IPropertyKey key, T fallback) { return (T) values.getOrDefault(key, fallback); }
	public String getPropertyString(IPropertyKey key, String fallback) {
		Object value = values.get(key);
		return value == null ? fallback : value.toString();
	}
}
