// Host stand-in.
package net.minecraft.core;

public interface Holder<T> {
	T value();

	record Reference<T>(T value) implements Holder<T> {}

	/**
	 * Minecraft returns a Holder.Direct here, not a Reference.
	 */
	static <T> Holder<T> direct(T value) { return new Reference<>(value); }
}
