// Host stand-in.
package net.minecraft.world.level.pathfinder;

public enum PathType { DANGER_FIRE, DAMAGE_FIRE, POWDER_SNOW, DANGER_POWDER_SNOW }
