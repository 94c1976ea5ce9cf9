// Host stand-in.
package net.minecraft.world.item;

/**
 * Two of Minecraft's contexts.
 */
public enum ItemDisplayContext { THIRD_PERSON_RIGHT_HAND, GROUND }
