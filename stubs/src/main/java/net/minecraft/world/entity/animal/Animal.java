// Host stand-in.
package net.minecraft.world.entity.animal;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Animal extends AgeableMob {
	private int inLove;

	protected Animal(EntityType<? extends Animal> type, Level level) {
		super(type, level);
	}

	public abstract boolean isFood(ItemStack stack);

	public boolean isInLove() { return inLove > 0; }
	public void resetLove() { inLove = 0; }
	public boolean canFallInLove() { return inLove <= 0; }

	/**
	 * Ignores the player, whom Minecraft records as the cause of the love.
	 */
	public void setInLove(Player player) {
		inLove = 600;
		level().broadcastEntityEvent(this, (byte) 18);
	}

	public boolean canMate(Animal other) {
		return other != this && other.getClass() == getClass() && isInLove() && other.isInLove();
	}

	protected void usePlayerItem(Player player, InteractionHand hand, ItemStack stack) {
		stack.consume(1, player);
	}

	@Override
	public InteractionResult mobInteract(Player player, InteractionHand hand) {
		ItemStack stack = player.getItemInHand(hand);
		if (isFood(stack)) {
			if (!level().isClientSide() && getAge() == 0 && canFallInLove()) {
				usePlayerItem(player, hand, stack);
				setInLove(player);
				return InteractionResult.SUCCESS_SERVER;
			}
			if (isBaby()) {
				usePlayerItem(player, hand, stack);
				setAge(Math.min(0, getAge() + 2400));
				return InteractionResult.SUCCESS;
			}
		}
		return super.mobInteract(player, hand);
	}

	/** Makes a baby of the two, next to this parent; both rest 6000 ticks. */
	public void spawnChildFromBreeding(ServerLevel level, Animal partner) {
		// Unlike Minecraft, gives no experience and posts no breeding event.
		AgeableMob child = getBreedOffspring(level, partner);
		if (child == null) return;
		child.setBaby(true);
		child.setPos(getX(), getY(), getZ());
		setAge(6000);
		partner.setAge(6000);
		resetLove();
		partner.resetLove();
		level.addFreshEntity(child);
		level.broadcastEntityEvent(this, (byte) 18);
	}

	@Override
	public void aiStep() {
		super.aiStep();
		if (inLove > 0) inLove--;
	}
}
