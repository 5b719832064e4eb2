/*
 * Retunes the attack tree that the crimson mimic builds in createActualAttackBehavior. The first
 * two doJump calls get fixed strengths, and the first withTimer node becomes an 80-tick target
 * tracker. Every 0.5F and 0.08 constant in that method is also swapped. The mob given to the
 * tree's constructor is kept in a field so the tracker can be built for it. Each injection has
 * require = 0, so a target that is not found is skipped silently.
 */
package com.valnonix.summonerex.mixin;

import org.confluence.terraentity.entity.ai.goal.behavior.BTFactory;
import org.confluence.terraentity.entity.ai.goal.behavior.BTNode;
import org.confluence.terraentity.entity.ai.goal.behavior.composite.ParallelNode;
import org.confluence.terraentity.entity.ai.goal.behavior.leaf.TrackTargetAction;
import org.confluence.terraentity.entity.monster.WoodenMimic;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Coerce;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyConstant;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(targets = "org.confluence.terraentity.entity.monster.CrimsonMimic$CrimsonMimicBT", remap = false)
public abstract class CrimsonMimicBTMixin {

    /**
     * Holds the mob passed to the constructor. It is assigned when the constructor returns and is
     * what the replacement tracker follows.
     */
    @Unique
    private WoodenMimic summonerex$mob;

    @Inject(method = "<init>(Lorg/confluence/terraentity/entity/monster/WoodenMimic;)V", at = @At("RETURN"))
    private void summonerex$captureMob(WoodenMimic mob, CallbackInfo ci) {
        this.summonerex$mob = mob;
    }

    @Redirect(
            method = "createActualAttackBehavior(Ljava/util/function/Function;)Lorg/confluence/terraentity/entity/ai/goal/behavior/composite/SequenceNode;",
            at = @At(value = "INVOKE", target = "Lorg/confluence/terraentity/entity/monster/CrimsonMimic$CrimsonMimicBT;doJump(FF)Lorg/confluence/terraentity/entity/ai/goal/behavior/BTNode;", ordinal = 0),
            require = 0
    )
    private BTNode summonerex$replaceFirstStage2Jump(@Coerce Object self, float originalH, float originalV) {
        // Ordinal 0 is the first doJump call in the method. Its original arguments are dropped,
        // and the call goes through MimicBTInvoker, so the tree instance must be one that the
        // invoker is applied to.
        return ((MimicBTInvoker) self).summonerex$invokeDoJump(3.0F, 0.0F);
    }

    @Redirect(
            method = "createActualAttackBehavior(Ljava/util/function/Function;)Lorg/confluence/terraentity/entity/ai/goal/behavior/composite/SequenceNode;",
            at = @At(value = "INVOKE", target = "Lorg/confluence/terraentity/entity/monster/CrimsonMimic$CrimsonMimicBT;doJump(FF)Lorg/confluence/terraentity/entity/ai/goal/behavior/BTNode;", ordinal = 1),
            require = 0
    )
    private BTNode summonerex$replaceSecondStage2Jump(@Coerce Object self, float originalH, float originalV) {
        // Ordinal 1, the second doJump call, is rebuilt as doJump(6.0F, 0.2F) whatever the method
        // passed.
        return ((MimicBTInvoker) self).summonerex$invokeDoJump(6.0F, 0.2F);
    }

    @Redirect(
            method = "createActualAttackBehavior(Ljava/util/function/Function;)Lorg/confluence/terraentity/entity/ai/goal/behavior/composite/SequenceNode;",
            at = @At(value = "INVOKE", target = "Lorg/confluence/terraentity/entity/ai/goal/behavior/BTFactory;withTimer(ILorg/confluence/terraentity/entity/ai/goal/behavior/BTNode;)Lorg/confluence/terraentity/entity/ai/goal/behavior/composite/ParallelNode;", ordinal = 0),
            require = 0
    )
    private ParallelNode summonerex$modifyTrackTargetAction(int originalTicks, BTNode originalAction) {
        // The original tick count and action are discarded. The first withTimer node now runs a
        // TrackTargetAction on the captured mob with 15.0F for 80 ticks.
        return BTFactory.withTimer(80, new TrackTargetAction(this.summonerex$mob, 15.0F));
    }

    @ModifyConstant(
            method = "createActualAttackBehavior(Ljava/util/function/Function;)Lorg/confluence/terraentity/entity/ai/goal/behavior/composite/SequenceNode;",
            constant = @Constant(floatValue = 0.5F),
            require = 0
    )
    private float summonerex$changeHealthThreshold(float original) {
        // With no ordinal given, every 0.5F float constant in createActualAttackBehavior reads as
        // 0.8F, not only the first.
        return 0.8F;
    }

    @ModifyConstant(
            method = "createActualAttackBehavior(Ljava/util/function/Function;)Lorg/confluence/terraentity/entity/ai/goal/behavior/composite/SequenceNode;",
            constant = @Constant(doubleValue = 0.08),
            require = 0
    )
    private double summonerex$changeFinalGravity(double original) {
        // Likewise every 0.08 double constant becomes 0.2, so any value built from it grows by a
        // factor of 2.5.
        return 0.2D;
    }
}
