// Stand-in for Terra Entity's FlyRangeAttackSummonMob: a flying summon (its ranged attack is not simulated here).
package org.confluence.terraentity.entity.summon;

import java.util.function.Supplier;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.Level;

public class FlyRangeAttackSummonMob<P extends Entity> extends AbstractSummonMob {
    public FlyRangeAttackSummonMob(EntityType<? extends TamableAnimal> type, Level level, int first, int second, int third, int fourth,
                                   Supplier<EntityType<P>> projectile) {
        super(type, level);
        m_20242_(true);
    }
}
