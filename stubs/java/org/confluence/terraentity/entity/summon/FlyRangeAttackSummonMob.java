package org.confluence.terraentity.entity.summon;

import java.util.function.Supplier;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.Level;

// Stand-in for Terra Entity's FlyRangeAttackSummonMob: a flying summon with its ranged attack's timings and projectile (its flight and shots are not simulated).
public class FlyRangeAttackSummonMob<P extends Entity> extends AbstractSummonMob {
    private final int[] attackTimings;
    private final Supplier<EntityType<P>> projectile;

    public FlyRangeAttackSummonMob(EntityType<? extends TamableAnimal> type, Level level, int first, int second, int third, int fourth,
                                   Supplier<EntityType<P>> projectile) {
        super(type, level);
        this.attackTimings = new int[] {first, second, third, fourth};
        this.projectile = projectile;
        m_20242_(true);
    }
}
