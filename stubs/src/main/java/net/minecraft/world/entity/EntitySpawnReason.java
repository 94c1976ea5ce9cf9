// Stand-in for the host.
package net.minecraft.world.entity;

public enum EntitySpawnReason { NATURAL, BREEDING, SPAWN_ITEM_USE, LOAD, COMMAND }
