package org.confluence.terraentity.entity.proj;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

// Stand-in for Terra Entity's ParticleLineProj: a projectile drawn as a line of particles.
public class ParticleLineProj extends Projectile {
    private ParticleOptions particleOptions;
    private boolean canBeHurt;

    public ParticleLineProj(EntityType<? extends Projectile> type, Level level) {
        super(type, level);
    }

    public ParticleLineProj setParticleOptions(ParticleOptions particleOptions) {
        this.particleOptions = particleOptions;
        return this;
    }

    public ParticleLineProj setCanBeHurt() {
        canBeHurt = true;
        return this;
    }
}
