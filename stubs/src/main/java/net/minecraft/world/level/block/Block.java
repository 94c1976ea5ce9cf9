// Host stand-in.
package net.minecraft.world.level.block;

import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

public class Block {
	private final BlockState defaultState;

	public Block() {
		this(Map.of());
	}

	protected Block(Map<BooleanProperty, Boolean> defaultValues) {
		this.defaultState = new BlockState(this, defaultValues);
	}

	public BlockState defaultBlockState() { return defaultState; }

	/** What the block does when a player uses an item on it. */
	public InteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player) {
		// Passes, where Minecraft's default asks to try the empty hand next.
		return InteractionResult.PASS;
	}
}
