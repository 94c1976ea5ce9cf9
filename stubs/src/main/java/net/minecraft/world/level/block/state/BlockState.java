// Host stand-in.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

public record BlockState(Block block, Map<BooleanProperty, Boolean> values) {
	public Block getBlock() { return block; }
	public boolean is(Block other) { return block == other; }
	public boolean getValue(BooleanProperty property) { return values.get(property); }

	/**
	 * This stub accepts any property. Minecraft throws IllegalArgumentException for a property the
	 * block does not have.
	 */
	public BlockState setValue(BooleanProperty property, boolean value) {
		Map<BooleanProperty, Boolean> changed = new HashMap<>(values);
		changed.put(property, value);
		return new BlockState(block, changed);
	}
}
