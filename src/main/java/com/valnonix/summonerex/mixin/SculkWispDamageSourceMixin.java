/*
 * Changes the damage source of the sculk wisp's ranged attack. Each TETags.DamageTypes.of(level,
 * key) call in actualRangedAttack is replaced, since no ordinal is given. The replacement builds a
 * source of TETags.DamageTypes.SUMMONER type that also carries the summon's owner.
 */
package com.valnonix.summonerex.mixin;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.level.Level;

import org.confluence.terraentity.api.entity.ISummonMob;
import org.confluence.terraentity.entity.summon.SculkWisp;
import org.confluence.terraentity.init.TETags;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(value = SculkWisp.class, remap = false)
public abstract class SculkWispDamageSourceMixin {

    @Redirect(
            method = "actualRangedAttack(Lnet/minecraft/world/entity/LivingEntity;F)V",
            at = @At(
                    value = "INVOKE",
                    target = "Lorg/confluence/terraentity/init/TETags$DamageTypes;of(Lnet/minecraft/world/level/Level;Lnet/minecraft/resources/ResourceKey;)Lnet/minecraft/world/damagesource/DamageSource;"
            )
    )
    private DamageSource summonerex$useSummonerDamageForSculkWisp(Level level, ResourceKey<DamageType> key) {
        // The original key is ignored. The cast of this to ISummonMob holds because the mixin runs
        // inside SculkWisp, which the cast requires to implement that interface; summon_getOwner
        // supplies the owner.
        return TETags.DamageTypes.of(
                level,
                TETags.DamageTypes.SUMMONER,
                ((ISummonMob) this).summon_getOwner()
        );
    }
}
