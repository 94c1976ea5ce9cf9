// Host stand-in.
package net.minecraft.client.renderer.entity;
/**
 * This stub has an empty body, unlike the game's entity renderer, which holds the rendering and
 * render-state methods.
 */
public abstract class EntityRenderer<T extends net.minecraft.world.entity.Entity, S> {}
