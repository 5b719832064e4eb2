// Stand-in for Terra Entity's SummonSword: a flying sword that strikes what its running melee goal may hit, with summoner damage.
package org.confluence.terraentity.entity.summon;

import java.util.EnumSet;
import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.confluence.terraentity.api.entity.IMeleeAttackPartGoal;
import org.confluence.terraentity.entity.ai.goal.skill.SkillCooldownManager;
import org.confluence.terraentity.entity.util.KeyframeAnimationCounter;
import org.confluence.terraentity.init.TETags;
import org.confluence.terraentity.utils.TEUtils;

public class SummonSword extends AbstractSummonMob {
    public static final EntityDataAccessor<KeyframeAnimationCounter> DATA_KEYFRAME_X = new EntityDataAccessor<>();
    public static final EntityDataAccessor<Boolean> DATA_BACK = new EntityDataAccessor<>();
    // Set by registerGoals, which runs in Mob's constructor: an initialiser here would reset it afterwards
    public SkillCooldownManager cooldownManager;
    public int sequence;
    private final Consumer<LivingEntity> hitEffect;
    private final float hitEffectChance;

    public SummonSword(EntityType<? extends TamableAnimal> type, Level level, Supplier<Item> modelItem, int rgb) {
        this(type, level, modelItem, rgb, null, 0.0F);
    }

    public SummonSword(EntityType<? extends TamableAnimal> type, Level level, Supplier<Item> modelItem, int rgb,
                       Consumer<LivingEntity> hitEffect, float hitEffectChance) {
        super(type, level);
        this.hitEffect = hitEffect;
        this.hitEffectChance = hitEffectChance;
        m_20242_(true);
    }

    @Override
    protected void m_8099_() {
        f_21345_.m_25352_(1, new SwordAttackGoal(this));
        summon_registerTargetGoals();
    }

    // Numbers the owner's swords, for their formation
    @Override
    public void summon(Player player, ItemStack stack) {
        super.summon(player, stack);
        sequence = 1 + level.m_6443_(SummonSword.class, m_20191_().m_82400_(1.0E6), sword -> sword.m_269323_() == player).size();
    }

    @Override
    public void tick() {
        super.tick();
        if (level.f_46443_)
            return;
        if (cooldownManager != null)
            cooldownManager.tick();
        for (Goal goal : f_21345_.getRunningGoals()) {
            if (goal instanceof IMeleeAttackPartGoal melee) {
                for (LivingEntity hit : level.m_6443_(LivingEntity.class, m_20191_().m_82400_(0.5), melee::canMeleeAttackTarget)) {
                    boolean hurt = hit.m_6469_(TETags.DamageTypes.of(level, TETags.DamageTypes.SUMMONER, m_269323_()), (float) m_21133_(Attributes.f_22281_));
                    if (hurt && hitEffect != null && f_19796_.m_188501_() < hitEffectChance)
                        hitEffect.accept(hit);
                }
            }
        }
    }

    public static class SwordAttackGoal extends Goal implements IMeleeAttackPartGoal {
        private final SummonSword sword;

        public SwordAttackGoal(SummonSword sword) {
            this.sword = sword;
            m_7021_(EnumSet.of(Flag.MOVE));
        }

        @Override
        public boolean m_8036_() {
            return getActualTarget(sword) != null;
        }

        // Charges when it faces the target closely enough, else turns to it and slows down
        @Override
        public void m_8037_() {
            Entity target = getActualTarget(sword);
            Vec3 targetPos = getTargetPosition(sword, target);
            Vec3 dir = targetPos.m_82546_(sword.m_146892_()).m_82541_();
            if (TEUtils.angleBetween(sword.m_20154_(), dir) < 0.5) {
                sword.m_20256_(dir.m_82490_(0.8));
            } else {
                sword.m_7618_(EntityAnchorArgument.Anchor.EYES, targetPos);
                sword.m_20256_(sword.m_20184_().m_82490_(0.5));
            }
        }

        @Override
        public boolean canMeleeAttackTarget(Entity target) {
            return target instanceof LivingEntity living && sword.canAttackTarget(living);
        }
    }
}
