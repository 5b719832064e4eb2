// Stand-in for Terra Entity's ParticleLineProj: a projectile drawn as a line of particles (not drawn here).
package org.confluence.terraentity.entity.proj;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

public class ParticleLineProj extends Projectile {
    public ParticleLineProj(EntityType<? extends Projectile> type, Level level) {
        super(type, level);
    }

    public ParticleLineProj setParticleOptions(ParticleOptions particleOptions) {
        return this;
    }

    public ParticleLineProj setCanBeHurt() {
        return this;
    }
}
