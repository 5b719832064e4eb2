// Stand-in for Minecraft 1.20.1's ParticleOptions: a particle type to show.
package net.minecraft.core.particles;

public interface ParticleOptions {
}
