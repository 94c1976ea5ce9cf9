// Host stand-in.
package net.minecraft.world.item;

import com.mojang.serialization.*;
import java.util.*;
import net.minecraft.core.component.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.enchantment.Enchantment;

public final class ItemStack {
	/**
	 * Holds null as its item, where Minecraft's empty stack holds air.
	 */
	public static final ItemStack EMPTY = new ItemStack((ItemLike) null, 0);
	public static final Codec<ItemStack> CODEC = new Codec<>() {
		public <T> DataResult<ItemStack> parse(com.mojang.serialization.DynamicOps<T> ops, T input) {
			ItemStack stack = input instanceof CompoundTag tag ? load(tag) : EMPTY;
			return stack.isEmpty() ? DataResult.error("Not an item: " + input) : DataResult.success(stack);
		}
	};

	private final Item item;
	private int count;
	private final Map<DataComponentType<?>, Object> components;

	public ItemStack(ItemLike item) { this(item, 1); }

	public ItemStack(ItemLike item, int count) {
		this.item = item == null ? null : item.asItem();
		this.count = count;
		this.components = this.item == null ? new HashMap<>() : new HashMap<>(this.item.components);
	}

	public boolean isEmpty() { return item == null || count <= 0; }
	/**
	 * An empty stack gives null here, where Minecraft gives air.
	 */
	public Item getItem() { return isEmpty() ? null : item; }
	public int getCount() { return isEmpty() ? 0 : count; }
	public void setCount(int count) { this.count = count; }
	public void shrink(int amount) { count -= amount; }
	public void grow(int amount) { count += amount; }
	public int getMaxStackSize() { return get(DataComponents.MAX_STACK_SIZE); }
	public boolean is(Item other) { return !isEmpty() && item == other; }
	public boolean is(TagKey<Item> tag) { return !isEmpty() && tag.contains(item.id); }
	public DataComponentMap getComponents() { return new DataComponentMap(components); }
	public <T> T get(DataComponentType<T> type) { return getComponents().get(type); }
	public <T> void set(DataComponentType<T> type, T value) { components.put(type, value); }

	/**
	 * Copies even an empty stack, where Minecraft returns EMPTY.
	 */
	public ItemStack copyWithCount(int newCount) {
		ItemStack copy = new ItemStack(item, newCount);
		copy.components.putAll(components);
		return copy;
	}

	public ItemStack copy() { return isEmpty() ? EMPTY : copyWithCount(count); }

	/** Creative players keep what they use. */
	public void consume(int amount, LivingEntity entity) {
		if (entity == null || !entity.hasInfiniteMaterials()) shrink(amount);
	}

	public ItemStack consumeAndReturn(int amount, LivingEntity entity) {
		ItemStack taken = copyWithCount(amount);
		consume(amount, entity);
		return taken;
	}

	public void enchant(Enchantment enchantment, int level) {
		Map<Enchantment, Integer> enchantments = new LinkedHashMap<>(getEnchantments());
		enchantments.put(enchantment, level);
		set(DataComponents.ENCHANTMENTS, enchantments);
	}

	public Map<Enchantment, Integer> getEnchantments() {
		Map<Enchantment, Integer> enchantments = get(DataComponents.ENCHANTMENTS);
		return enchantments == null ? Map.of() : enchantments;
	}

	/**
	 * Only enchantments count, where Minecraft also checks the glint override.
	 */
	public boolean hasFoil() { return !getEnchantments().isEmpty(); }

	public CompoundTag save() {
		CompoundTag tag = new CompoundTag();
		tag.putString("id", item.id.toString());
		tag.putInt("count", count);
		if (hasFoil()) {
			CompoundTag enchantments = new CompoundTag();
			getEnchantments().forEach((enchantment, level) -> enchantments.putInt(enchantment.id().toString(), level));
			CompoundTag components = new CompoundTag();
			components.put("minecraft:enchantments", enchantments);
			tag.put("components", components);
		}
		return tag;
	}

	public static ItemStack load(CompoundTag tag) {
		Item item = BuiltInRegistries.ITEM.getValue(ResourceLocation.parse(tag.getStringOr("id", "air")));
		if (item == null) return EMPTY;
		ItemStack stack = new ItemStack(item, tag.getIntOr("count", 1));
		CompoundTag enchantments = tag.getCompoundOrEmpty("components").getCompoundOrEmpty("minecraft:enchantments");
		enchantments.keySet().forEach(id -> stack.enchant(Enchantment.BY_ID.get(ResourceLocation.parse(id)), enchantments.getIntOr(id, 1)));
		return stack;
	}

	@Override
	public String toString() { return isEmpty() ? "empty" : count + " " + item; }
}
