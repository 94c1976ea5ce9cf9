// Host stand-in.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

public class Player extends LivingEntity {
	public final List<ItemStack> inventory = new ArrayList<>(Collections.nCopies(36, ItemStack.EMPTY));
	public int selected;
	public GameType gameMode = GameType.SURVIVAL;
	private CompoundTag shoulderLeft, shoulderRight;

	public Player(Level level) {
		super(EntityType.PLAYER, level);
	}

	public boolean isCreative() { return gameMode == GameType.CREATIVE; }
	@Override public boolean isSpectator() { return gameMode == GameType.SPECTATOR; }
	@Override public boolean hasInfiniteMaterials() { return isCreative(); }
	/**
	 * Always true, where Minecraft checks teams.
	 */
	public boolean canHarmPlayer(Player other) { return true; }

	public CompoundTag getShoulderEntityLeft() { return shoulderLeft; }
	public CompoundTag getShoulderEntityRight() { return shoulderRight; }
	public void setShoulderEntityLeft(CompoundTag tag) { shoulderLeft = tag; }
	public void setShoulderEntityRight(CompoundTag tag) { shoulderRight = tag; }

	/** Puts the tag on the left shoulder, else on the right; false when both are taken. */
	public boolean setEntityOnShoulder(CompoundTag tag) {
		// Skips Minecraft's ground, riding and water checks.
		if (shoulderLeft == null) shoulderLeft = tag;
		else if (shoulderRight == null) shoulderRight = tag;
		else return false;
		return true;
	}

	@Override
	public ItemStack getItemBySlot(EquipmentSlot slot) {
		return slot == EquipmentSlot.MAINHAND ? inventory.get(selected) : super.getItemBySlot(slot);
	}

	@Override
	public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
		if (slot == EquipmentSlot.MAINHAND) inventory.set(selected, stack);
		else super.setItemSlot(slot, stack);
	}

	/** Moves the stack into the inventory, leaving it empty. */
	public boolean addItem(ItemStack stack) {
		// Merges only stacks without enchantments, where Minecraft compares all components.
		for (int i = 0; i < inventory.size() && !stack.isEmpty(); i++) {
			ItemStack slot = inventory.get(i);
			if (slot.isEmpty()) {
				inventory.set(i, stack.copy());
				stack.setCount(0);
			} else if (slot.getItem() == stack.getItem() && !slot.hasFoil() && !stack.hasFoil()) {
				int moved = Math.min(stack.getCount(), slot.getMaxStackSize() - slot.getCount());
				slot.grow(moved);
				stack.shrink(moved);
			}
		}
		return stack.isEmpty();
	}

	/** The player uses the item in the hand on an entity. */
	public InteractionResult interactOn(Entity entity, InteractionHand hand) {
		// No interact event or item use on the entity, unlike Minecraft.
		return entity.interact(this, hand);
	}

	/** The player attacks with the main hand. */
	public void attack(Entity target) {
		// Plain damage, with no cooldown, critical hits, knockback or sweep as in Minecraft.
		if (target instanceof LivingEntity living && living.hurtServer((net.minecraft.server.level.ServerLevel) level(), level().damageSources().playerAttack(this), (float) getAttributeValue(Attributes.ATTACK_DAMAGE))) {
			setLastHurtMob(living);
		}
	}

	/** The player uses the item in the hand on a block: the event first, then the block, then the item. */
	public InteractionResult useItemOn(BlockPos pos, InteractionHand hand) {
		ItemStack stack = getItemInHand(hand);
		if (NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(this, hand, pos)).isCanceled()) return InteractionResult.PASS;
		BlockState state = level().getBlockState(pos);
		InteractionResult result = state.getBlock().useItemOn(stack, state, level(), pos, this);
		if (result.consumesAction() || stack.isEmpty()) return result;
		return stack.getItem().useOn(new UseOnContext(this, hand, pos));
	}

	@Override
	public void tick() {
		// Posts only the Post tick event, where NeoForge also posts Pre.
		super.tick();
		NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(this));
	}
}
