// Stand-in for Minecraft 1.20.1's ParticleTypes: the two particle types the mod names.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final ParticleOptions f_123760_ = new ParticleOptions() {};
    public static final ParticleOptions f_175829_ = new ParticleOptions() {};
}
