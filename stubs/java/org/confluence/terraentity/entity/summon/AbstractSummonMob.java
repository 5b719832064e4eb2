// Stand-in for Terra Entity's AbstractSummonMob: a summon owned by the player who summoned it, with a cost.
package org.confluence.terraentity.entity.summon;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.confluence.terraentity.api.entity.ISummonMob;

public class AbstractSummonMob extends TamableAnimal implements ISummonMob {
    private int cost = 1;

    public AbstractSummonMob(EntityType<? extends TamableAnimal> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return AttributeSupplier.builder().m_22268_(Attributes.f_22281_, 2.0).m_22268_(Attributes.f_22283_, 4.0)
                .m_22268_(Attributes.f_22277_, 16.0).m_22268_(Attributes.f_22279_, 0.3);
    }

    @Override
    protected void m_8099_() {
        summon_registerTargetGoals();
    }

    @Override
    public void summon(Player player, ItemStack stack) {
        tame(player);
    }

    @Override
    public void setCost(int cost) {
        this.cost = cost;
    }

    @Override
    public int getCost() {
        return cost;
    }

    @Override
    public LivingEntity summon_getOwner() {
        return m_269323_();
    }

    // Too far from its owner to fight on: it should go back
    @Override
    public boolean summon_shouldTryTeleportToOwner() {
        LivingEntity owner = m_269323_();
        return owner != null && m_20280_(owner) > 32 * 32;
    }

    // Targets the mob its owner last hurt
    @Override
    public void summon_registerTargetGoals() {
        targetSelector.m_25352_(1, new Goal() {
            @Override
            public boolean m_8036_() {
                LivingEntity owner = m_269323_();
                LivingEntity hurt = owner == null ? null : owner.getLastHurtMob();
                return hurt != null && hurt != m_5448_() && m_6779_(hurt);
            }

            @Override
            public void m_8056_() {
                m_6710_(m_269323_().getLastHurtMob());
            }
        });
    }

    @Override
    public boolean canAttackTarget(LivingEntity target) {
        return m_6779_(target);
    }

    // Overrides LivingEntity.canAttack, so it is SRG-named: a summon attacks neither its owner nor another summon
    public boolean m_6779_(LivingEntity target) {
        return target.m_6084_() && target != m_269323_() && !(target instanceof ISummonMob);
    }
}
