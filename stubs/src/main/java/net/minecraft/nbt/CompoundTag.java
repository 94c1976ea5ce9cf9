// Host stand-in.
package net.minecraft.nbt;

import java.util.*;
import java.util.stream.Collectors;

public class CompoundTag implements Tag {
	private final Map<String, Object> values = new LinkedHashMap<>();

	public boolean contains(String key) { return values.containsKey(key); }
	public boolean isEmpty() { return values.isEmpty(); }
	public java.util.Set<String> keySet() { return values.keySet(); }
	public void putInt(String key, int value) { values.put(key, value); }
	/**
	 * Stores a Boolean object, while Minecraft stores a byte tag that its numeric getters can also
	 * read.
	 */
	public void putBoolean(String key, boolean value) { values.put(key, value); }
	public void putString(String key, String value) { values.put(key, value); }
	public void putDouble(String key, double value) { values.put(key, value); }
	public void put(String key, CompoundTag value) { values.put(key, value); }

	/**
	 * Only a value stored as an Integer matches here; Minecraft's getIntOr also converts other
	 * numeric tags.
	 */
	public int getIntOr(String key, int fallback) { return values.get(key) instanceof Integer value ? value : fallback; }
	public boolean getBooleanOr(String key, boolean fallback) { return values.get(key) instanceof Boolean value ? value : fallback; }
	public String getStringOr(String key, String fallback) { return values.get(key) instanceof String value ? value : fallback; }
	public double getDoubleOr(String key, double fallback) { return values.get(key) instanceof Double value ? value : fallback; }
	public Optional<CompoundTag> getCompound(String key) { return values.get(key) instanceof CompoundTag value ? Optional.of(value) : Optional.empty(); }
	public CompoundTag getCompoundOrEmpty(String key) { return getCompound(key).orElseGet(CompoundTag::new); }

	public CompoundTag copy() {
		CompoundTag copy = new CompoundTag();
		values.forEach((key, value) -> copy.values.put(key, value instanceof CompoundTag tag ? tag.copy() : value));
		return copy;
	}

	@Override
	public boolean equals(Object other) { return other instanceof CompoundTag tag && tag.values.equals(values); }
	@Override
	public int hashCode() { return values.hashCode(); }

	@Override
	public String toString() {
		return values.entrySet().stream().map(e -> e.getKey() + ":" + (e.getValue() instanceof String s ? '"' + s + '"' : e.getValue()))
				.collect(Collectors.joining(",", "{", "}"));
	}
}
