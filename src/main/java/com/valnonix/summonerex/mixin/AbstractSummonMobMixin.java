/*
 * Widens the attack check of summoned mobs. After canAttack (or its m_6779_ name) returns, a false
 * result is turned into true when m_21023_ reports the TEEffects.SUMMON_FOCUS effect on the
 * target. With require = 0, loading goes on without an error if neither name matches.
 */
package com.valnonix.summonerex.mixin;

import net.minecraft.world.entity.LivingEntity;

import org.confluence.terraentity.entity.summon.AbstractSummonMob;
import org.confluence.terraentity.init.TEEffects;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = AbstractSummonMob.class, remap = false)
public abstract class AbstractSummonMobMixin {
    @Inject(
            method = {"canAttack(Lnet/minecraft/world/entity/LivingEntity;)Z", "m_6779_(Lnet/minecraft/world/entity/LivingEntity;)Z"},
            at = @At("RETURN"),
            cancellable = true,
            require = 0
    )
    private void summonerex$canAttackMarkedTarget(LivingEntity target, CallbackInfoReturnable<Boolean> cir) {
        // Only a refusal can change, so any target the original check allows stays allowed.
        if (cir.getReturnValueZ()) return;

        if (target.m_21023_(TEEffects.SUMMON_FOCUS.get())) {
            cir.setReturnValue(true);
        }
    }
}
