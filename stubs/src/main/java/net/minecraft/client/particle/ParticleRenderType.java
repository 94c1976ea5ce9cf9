// Stand-in for the host.
package net.minecraft.client.particle;
public enum ParticleRenderType { PARTICLE_SHEET_TRANSLUCENT }
