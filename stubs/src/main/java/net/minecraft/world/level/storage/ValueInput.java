// Host stand-in.
package net.minecraft.world.level.storage;

import net.minecraft.nbt.CompoundTag;

/**
 * Reads one CompoundTag directly; Minecraft's ValueInput is an interface.
 */
public record ValueInput(CompoundTag tag) {
	public boolean getBooleanOr(String key, boolean fallback) { return tag.getBooleanOr(key, fallback); }
	public int getIntOr(String key, int fallback) { return tag.getIntOr(key, fallback); }
	public String getStringOr(String key, String fallback) { return tag.getStringOr(key, fallback); }
	public double getDoubleOr(String key, double fallback) { return tag.getDoubleOr(key, fallback); }
	public ValueInput childOrEmpty(String key) { return new ValueInput(tag.getCompoundOrEmpty(key)); }
}
