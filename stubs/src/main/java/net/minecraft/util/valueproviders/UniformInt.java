// Host stand-in.
package net.minecraft.util.valueproviders;

import net.minecraft.util.RandomSource;

public record UniformInt(int min, int max) {
	/**
	 * Minecraft's of rejects max below min; this one does not check.
	 */
	public static UniformInt of(int min, int max) { return new UniformInt(min, max); }
	public int sample(RandomSource random) { return min + random.nextInt(max - min + 1); }
}
