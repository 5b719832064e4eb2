package net.minecraft.core.particles;

// Stand-in for Minecraft 1.20.1's ParticleOptions: a particle type to show.
public interface ParticleOptions {
}
