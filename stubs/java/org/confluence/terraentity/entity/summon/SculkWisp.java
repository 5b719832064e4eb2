// Stand-in for Terra Entity's SculkWisp: a summon that hits its target from range once a second.
package org.confluence.terraentity.entity.summon;

import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.level.Level;

import org.confluence.terraentity.init.TETags;

public class SculkWisp extends AbstractSummonMob {
    public SculkWisp(EntityType<? extends TamableAnimal> type, Level level) {
        super(type, level);
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        f_21345_.m_25352_(1, new Goal() {
            @Override
            public boolean m_8036_() {
                return m_5448_() != null && m_5448_().m_6084_();
            }

            @Override
            public void m_8037_() {
                if (f_19797_ % 20 == 0)
                    actualRangedAttack(m_5448_(), 1.0F);
            }
        });
    }

    public void actualRangedAttack(LivingEntity target, float power) {
        target.m_6469_(TETags.DamageTypes.of(m_9236_(), DamageTypes.MOB_ATTACK), (float) m_21133_(Attributes.f_22281_) * power);
    }
}
