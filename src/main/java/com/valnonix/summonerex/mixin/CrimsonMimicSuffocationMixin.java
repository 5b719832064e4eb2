/*
 * Stops one damage type from hurting crimson mimics. The hook at the head of LivingEntity.hurt
 * runs for every living entity but returns at once for anything that is not a CrimsonMimic. For a
 * source matching DamageTypes.f_268612_, setting the result to false cancels hurt before any of
 * its body runs.
 */
package com.valnonix.summonerex.mixin;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.LivingEntity;

import org.confluence.terraentity.entity.monster.CrimsonMimic;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(LivingEntity.class)
public abstract class CrimsonMimicSuffocationMixin {
    @Inject(
            method = "hurt",
            at = @At("HEAD"),
            cancellable = true
    )
    private void summonerex$preventCrimsonMimicWallSuffocation(
            DamageSource source,
            float amount,
            CallbackInfoReturnable<Boolean> cir
    ) {
        // The double cast is needed because the mixin class is not a LivingEntity at compile time;
        // at runtime this is the entity being hurt.
        LivingEntity self = (LivingEntity) (Object) this;

        if (!(self instanceof CrimsonMimic)) {
            return;
        }


        // Crimson mimics take no in-wall suffocation damage
        if (source.m_276093_(DamageTypes.f_268612_)) {
            cir.setReturnValue(false);
        }
    }
}
