// Host stand-in.
package net.minecraft.world.level.storage;

import net.minecraft.nbt.CompoundTag;

public record ValueOutput(CompoundTag tag) {
	public void putBoolean(String key, boolean value) { tag.putBoolean(key, value); }
	public void putInt(String key, int value) { tag.putInt(key, value); }
	public void putString(String key, String value) { tag.putString(key, value); }
	public void putDouble(String key, double value) { tag.putDouble(key, value); }
	/**
	 * Stores a raw tag, where Minecraft's store needs a codec.
	 */
	public void store(String key, CompoundTag value) { tag.put(key, value); }

	public ValueOutput child(String key) {
		CompoundTag child = new CompoundTag();
		tag.put(key, child);
		return new ValueOutput(child);
	}
}
