// Host stand-in.
package com.mojang.blaze3d.vertex;
/**
 * Returns void and takes only a position, unlike Minecraft's chaining VertexConsumer.
 */
public interface VertexConsumer { void addVertex(float x, float y, float z); }
