// Host stand-in.
package net.minecraft.world;

public record InteractionResult(String name, boolean consumesAction) {
	public static final InteractionResult SUCCESS = new InteractionResult("success", true);
	public static final InteractionResult SUCCESS_SERVER = new InteractionResult("success_server", true);
	public static final InteractionResult PASS = new InteractionResult("pass", false);

	/** The same result, without the hand swinging with an item. */
	public InteractionResult withoutItem() { return new InteractionResult(name + "_without_item", consumesAction); }
}
