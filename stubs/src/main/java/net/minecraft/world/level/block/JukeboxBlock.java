// Host stand-in.
package net.minecraft.world.level.block;

import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

public class JukeboxBlock extends Block {
	public static final BooleanProperty HAS_RECORD = BooleanProperty.create("has_record");

	public JukeboxBlock() {
		super(Map.of(HAS_RECORD, false));
	}

	@Override
	public InteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player) {
		if (state.getValue(HAS_RECORD)) {
			// In this stub the disc goes straight into the player's inventory. The game's jukebox
			// instead ejects it into the world as an item entity.
			player.addItem(level.jukeboxDiscs.remove(pos));
			level.setBlock(pos, state.setValue(HAS_RECORD, false));
			return InteractionResult.SUCCESS;
		}
		if (stack.getComponents().has(DataComponents.JUKEBOX_PLAYABLE)) {
			level.jukeboxDiscs.put(pos, stack.consumeAndReturn(1, player));
			level.setBlock(pos, state.setValue(HAS_RECORD, true));
			return InteractionResult.SUCCESS;
		}
		return InteractionResult.PASS;
	}
}
