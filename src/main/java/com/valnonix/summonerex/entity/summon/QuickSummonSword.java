/*
 * Defines a summoned sword entity driven by three goals: a cooldown-gated slash skill, a goal that
 * chases whatever getActualTarget returns, and a goal that keeps the sword in a slot near its
 * owner chosen by its sequence. m_8099_ creates the SkillCooldownManager, registers the slash with
 * it and adds the goals at 0, 1 and 2. The slash and the manager share state: m_8036_ asks
 * canTriggerSkill, m_8041_ calls triggerSkill, update counts the cooldown down and reset draws a
 * new one. While the slash runs it holds an attribute modifier on the sword, and the follow goal
 * keeps DATA_BACK set.
 */
package com.valnonix.summonerex.entity.summon;

import java.util.EnumSet;
import java.util.Objects;
import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.entity.PartEntity;

import org.confluence.terraentity.api.entity.IMeleeAttackPartGoal;
import org.confluence.terraentity.api.entity.ai.ISkill;
import org.confluence.terraentity.entity.ai.goal.skill.SkillCooldownManager;
import org.confluence.terraentity.entity.ai.keyframe.animation.KeyframeAnimation;
import org.confluence.terraentity.entity.summon.SummonSword;
import org.confluence.terraentity.entity.util.KeyframeAnimationCounter;
import org.confluence.terraentity.utils.TEUtils;

/**
 * The constructor forwards its arguments to SummonSword together with null and 0.15f. The
 * behaviour specific to this class comes from the goals built in m_8099_.
 */
public class QuickSummonSword extends SummonSword {
    public QuickSummonSword(EntityType<? extends TamableAnimal> entityType, Level level, Supplier<Item> modelItem, int rgb) {
        super(entityType, level, modelItem, rgb, null, 0.15f);
    }

    /**
     * Base class for timed skills. ticks counts progress through one run up to maxTicks, and
     * skillCooldown is the remaining wait, exposed through getCooldown and lowered by update.
     */
    protected static class AbstactSkillGoal<T extends QuickSummonSword> extends Goal implements ISkill {
        protected T sword;
        protected int skillIndex;

        int ticks = 0;
        int maxTicks = 0;
        protected int skillCooldown = 0;
        protected int baseSkillCooldown = 0;

        /**
         * The ticks argument becomes maxTicks and the skillCooldown argument becomes
         * baseSkillCooldown. The fields ticks and skillCooldown both start at 0, so getCooldown
         * reports 0 until reset is called.
         */
        protected AbstactSkillGoal(T sword, int skillIndex,int ticks,int skillCooldown) {
            this.sword = sword;
            this.skillIndex = skillIndex;
            this.m_7021_(EnumSet.of(Flag.MOVE));

            maxTicks = ticks;
            baseSkillCooldown = skillCooldown;
        }

        @Override
        public boolean m_8036_() {
            // Needs both the manager's approval and a non-null m_5448_(). m_8045_ repeats this
            // check on each call, so losing the target or being refused by the manager ends a run
            // early.
            return this.sword.cooldownManager.canTriggerSkill(this) && sword.m_5448_() != null;
        }

        @Override
        public boolean m_8045_() {
            // With the maxTicks of 4 set in m_8099_, a run continues while ticks is 0 to 3.
            return m_8036_() && ticks < maxTicks;
        }

        @Override
        public boolean m_183429_() {
            return true;
        }

        @Override
        public void m_8041_() {
            // Clearing ticks prepares the next run. triggerSkill is then called whether the run
            // reached maxTicks or was cut short.
            ticks = 0;
            sword.cooldownManager.triggerSkill(this);
        }

        @Override
        public int getCooldown() {
            return skillCooldown;
        }

        @Override
        public void update (int delta) {
            // Clamps at zero, so a delta larger than what is left (5 left, delta 8) yields 0
            // rather than a negative wait.
            skillCooldown = Math.max(0, skillCooldown - delta);
        }

        @Override
        public int getIndex() {
            return skillIndex;
        }

        @Override
        public void reset() {
            // Adds m_188503_ of 30 percent of the base, truncated to int. For the base of 20 used
            // in m_8099_, (int)(20 * 0.3f) = 6 is passed.
            skillCooldown = baseSkillCooldown + sword.m_217043_().m_188503_((int) (baseSkillCooldown * 0.3f));
        }
    }

    protected static class SwordSlashGoal<T extends QuickSummonSword> extends AbstactSkillGoal<T>{
        /**
         * Latches once the sword first comes within 3.0. After that the approach branch is skipped
         * for the rest of the run, even if the distance grows again, and only m_8041_ clears it.
         */
        boolean triggered = false;

        /**
         * The fixed UUID keeps one identity for the modifier across start and stop. MULTIPLY_BASE
         * with 0.3 adds 30 percent of the attribute's base value, so a base of 10 gives +3.
         */
        AttributeModifier attackModifier = new AttributeModifier(
                UUID.fromString("ae264581-de91-4659-aefa-e53e1c465596"),
                "skill_enhance_quick",
                0.3f,
                AttributeModifier.Operation.MULTIPLY_BASE
        );

        protected SwordSlashGoal(T sword, int skillIndex, int ticks, int skillCooldown) {
            super(sword, skillIndex, ticks, skillCooldown);
        }

        @Override
        public void m_8037_() {
            var target = sword.m_5448_();
            if (target == null) {
                return;
            }

            var dist = target.m_146892_().m_82546_(sword.m_20182_());
            // The vertical offset shrinks as ticks rises: 10.0, 9.0, 8.0 and 7.0 for ticks 0 to 3.
            var targetPos = target.m_146892_().m_82549_(new Vec3(0, 10.0 - ticks, 0.0));

            // The approach branch returns before ticks is incremented, so time spent closing in
            // does not use up maxTicks.
            if (dist.m_82553_() > 3.0 && !triggered) {
                sword.m_20256_(dist.m_82541_().m_82490_(.5));
                return;
            }

            sword.f_21365_.m_24964_(targetPos);
            sword.m_7618_(EntityAnchorArgument.Anchor.EYES, targetPos);
            triggered = true;
            ticks += 1;
            sword.m_20256_(sword.m_20184_().m_82490_(0.7f));
        }

        @Override
        public void m_8041_() {
            // super runs first, so ticks is reset and the manager is told. Clearing triggered
            // makes the next run start with the approach phase. requireNonNull throws
            // NullPointerException if m_21051_ yields null for f_22281_.
            super.m_8041_();
            triggered = false;
            triggerZRot();
            Objects.requireNonNull(sword.m_21051_(Attributes.f_22281_)).m_22130_(attackModifier);
        }

        @Override
        public void m_8056_() {
            super.m_8056_();
            // The same attackModifier instance is passed to m_22118_ here and to m_22130_ in
            // m_8041_, so the two calls work on one modifier.
            Objects.requireNonNull(sword.m_21051_(Attributes.f_22281_)).m_22118_(attackModifier);
        }

        protected void triggerZRot () {
            // A new counter is written only when this value is below 0.5. It holds one turn from 0
            // to 360 across keyframe times 0 to 15.
            if (sword.f_19796_.m_188501_() < .5f) {
                sword.f_19804_.m_276349_(DATA_KEYFRAME_X, new KeyframeAnimationCounter(
                        KeyframeAnimation.builder()
                                .addKeyframe(0.0, 0.0)
                                .addKeyframe(15.0, 360.0)
                                .build()
                ), true);
            }
        }
    }

    /**
     * Steers toward whatever getActualTarget returns, and runs only while
     * summon_shouldTryTeleportToOwner() is false.
     */
    static class QuickSwordAttackGoal extends Goal implements IMeleeAttackPartGoal {
        QuickSummonSword sword;

        protected QuickSwordAttackGoal(QuickSummonSword sword) {
            this.sword = sword;
            this.m_7021_(EnumSet.of(Flag.MOVE));
        }

        @Override
        public boolean m_8036_() {
            return getActualTarget(sword) != null && !sword.summon_shouldTryTeleportToOwner();
        }

        @Override
        public void m_8056_() {

        }

        @Override
        public void m_8037_() {
            var target = getActualTarget(sword);
            if (target == null) {
                return;
            }

            var targetPos = getTargetPosition(sword, target);
            if (targetPos == null) {
                return;
            }

            // A LivingEntity target goes to m_21391_ with 30.0 and 85.0 and to m_148051_; any
            // other target falls back to the raw coordinates of targetPos.
            if (target instanceof LivingEntity living) {
                sword.m_21391_(living, 30.0f, 85.0f);
                sword.f_21365_.m_148051_(living);
            } else {
                sword.f_21365_.m_24946_(targetPos.f_82479_, targetPos.f_82480_, targetPos.f_82481_);
            }

            var dir = targetPos.m_82546_(sword.m_146892_()).m_82541_();
            var angle = TEUtils.angleBetween(sword.m_20154_(), dir);
            // Only the branch under 1.57 adds dir through m_246865_; the other branch changes
            // velocity only by the factor 0.6.
            if (angle < 1.57f) {
                sword.m_246865_(dir);
                sword.m_20256_(sword.m_20184_().m_82541_().m_82490_(1.0f));
            } else {
                sword.m_20256_(sword.m_20184_().m_82490_(0.6f));
            }
        }

        @Override
        public boolean canMeleeAttackTarget(Entity target) {
            // A multipart piece is judged by its parent: it passes only if getParent() is a
            // LivingEntity that canAttackTarget accepts. Any other entity must itself be a
            // LivingEntity, so a null target returns false.
            if (target instanceof PartEntity<?> partEntity) {
                var parent = partEntity.getParent();
                if (parent instanceof LivingEntity living) {
                    return sword.canAttackTarget(living);
                }
                return false;
            }

            return target instanceof LivingEntity living && sword.canAttackTarget(living);
        }
    }

    /**
     * Places each sword at a slot around its owner, derived from sword.sequence, and keeps
     * DATA_BACK true while it runs.
     */
    static class QuickSwordFollowOwnerGoal extends Goal {
        QuickSummonSword sword;

        protected QuickSwordFollowOwnerGoal(QuickSummonSword sword) {
            this.sword = sword;
            this.m_7021_(EnumSet.of(Flag.MOVE));
        }

        @Override
        public boolean m_8036_() {
            return sword.m_269323_() != null;
        }

        @Override
        public void m_8056_() {
            // Set true here and false in m_8041_, so DATA_BACK tracks exactly whether this goal is
            // running.
            sword.f_19804_.m_276349_(DATA_BACK, true, true);
        }

        @Override
        public void m_8041_() {
            sword.f_19804_.m_276349_(DATA_BACK, false, true);
        }

        @Override
        public void m_8037_() {
            var owner = sword.m_269323_();
            if (owner == null) {
                return;
            }
            var d = Vec3.m_82503_(new Vec2(0.0f, owner.f_20883_));
            var forward = d.m_82542_(1.0, 0.0, 1.0).m_82541_();
            var right = d.m_82537_(new Vec3(0.0, 1.0, 0.0)).m_82541_();
            // The back term 0.6 - 0.05*(sequence - 1) gives 0.6 for sequence 1 and 0.5 for
            // sequence 3. The side term uses integer division and flips sign by parity, giving 0,
            // +0.2, -0.2 and +0.4 for sequences 1 to 4, so swords fan out alternately to each
            // side.
            var targetPos = owner
                    .m_20182_()
                    .m_82546_(forward.m_82490_(0.6 - 0.05f * (sword.sequence - 1)))
                    .m_82520_(0.0, 1.0, 0.0)
                    .m_82549_(right.m_82490_(0.2f * (sword.sequence / 2) * ((sword.sequence & 1) == 0 ? 1 : -1)));
            var swordPos = sword.m_20182_();
            // (sequence - 1) / 2 is integer division, so the y term is -8 for sequences 1 and 2
            // and -9 for sequences 3 and 4.
            var lookPos = swordPos
                    .m_82546_(forward.m_82490_(5.0))
                    .m_82520_(0.0, -8 - (sword.sequence - 1) / 2, 0.0)
                    .m_82549_(swordPos.m_82546_(targetPos).m_82490_(20.0));
            sword.f_21365_.m_24964_(lookPos);
            sword.m_7618_(EntityAnchorArgument.Anchor.FEET, lookPos);

            // Takes half of the m_82554_ result and caps it at 1.0. A result of 0.8 gives 0.4; a
            // result of 3.0 gives 1.5, capped to 1.0.
            double dist = targetPos.m_82554_(swordPos) * 0.5;
            dist = Math.min(dist, 1.0f);
            // At exactly zero the method returns before dir or the wiggle is computed, so a sword
            // already at its slot gets no push.
            if (dist == 0.0f) {
                return;
            }

            var dir = targetPos.m_82546_(swordPos).m_82541_();
            sword.m_246865_(dir);
            sword.m_20256_(sword.m_20184_().m_82541_().m_82490_(dist));
            // Each component is m_188583_() times 0.01; the later factor of 1.0 leaves the vector
            // unchanged.
            var wiggle = new Vec3(
                    sword.f_19796_.m_188583_() * 0.01,
                    sword.f_19796_.m_188583_() * 0.01,
                    sword.f_19796_.m_188583_() * 0.01
            );
            sword.m_246865_(wiggle.m_82490_(1.0));
        }
    }

    @Override
    protected void m_8099_() {
        // A fresh manager is assigned before any goal that reads sword.cooldownManager can run.
        cooldownManager = new SkillCooldownManager();
        // Creates the slash with index 1, maxTicks 4 and baseSkillCooldown 20. It is registered
        // with the manager as well as added at 0, ahead of the 1 and 2 used in
        // registerCommonSwordGoals.
        var skill1 = new SwordSlashGoal<>(this, 1, 4, 20);
        cooldownManager.addSkill(skill1);
        f_21345_.m_25352_(0, skill1);
        registerCommonSwordGoals();
    }

    /**
     * Adds the attack goal at 1 and the follow goal at 2, then the target goals from
     * summon_registerTargetGoals. Being protected, it can be reused by an override of m_8099_.
     */
    protected void registerCommonSwordGoals() {
        // Agressive
        f_21345_.m_25352_(1, new QuickSwordAttackGoal(this));

        // ReturnHome
        f_21345_.m_25352_(2, new QuickSwordFollowOwnerGoal(this));

        // Use SummonEntity Target Selector
        summon_registerTargetGoals();
    }

}
