// Host stand-in.
package net.minecraft.client.renderer.entity;
public interface RenderLayerParent<S, M extends net.minecraft.client.model.EntityModel<? super S>> { M getModel(); }
