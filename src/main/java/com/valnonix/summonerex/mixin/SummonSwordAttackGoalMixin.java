/*
 * Adjusts how the summoned sword's attack goal aims in tick (also named m_8037_). The angle from
 * the look direction to the target comes back 0.15 smaller. Living targets are aimed at m_146892_
 * instead of the goal's own getTargetPosition. With require = 1, Mixin fails to load if either
 * call is not found.
 */
package com.valnonix.summonerex.mixin;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.Vec3;

import org.confluence.terraentity.api.entity.IMeleeAttackPartGoal;
import org.confluence.terraentity.utils.TEUtils;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Coerce;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(targets = "org.confluence.terraentity.entity.summon.SummonSword$SwordAttackGoal", remap = false)
public class SummonSwordAttackGoalMixin {

    /**
     * For example, a measured 0.5 becomes 0.35, and any angle under 0.15 turns negative.
     */
    @Redirect(
            method = {"tick", "m_8037_"},
            at = @At(
                    value = "INVOKE",
                    target = "Lorg/confluence/terraentity/utils/TEUtils;angleBetween(Lnet/minecraft/world/phys/Vec3;Lnet/minecraft/world/phys/Vec3;)D"
            ),
            require = 1
    )
    private double summonerex$shrinkFacingAngle(Vec3 lookAngle, Vec3 dir) {
       // Shrinks the measured angle so the facing check passes more easily
       return TEUtils.angleBetween(lookAngle, dir) - 0.15;
    }

    @Redirect(
            method = {"tick", "m_8037_"},
            at = @At(
                    value = "INVOKE",
                    target = "Lorg/confluence/terraentity/entity/summon/SummonSword$SwordAttackGoal;getTargetPosition(Lnet/minecraft/world/entity/Mob;Lnet/minecraft/world/entity/Entity;)Lnet/minecraft/world/phys/Vec3;"
            ),
            require = 1
    )
    private Vec3 summonerex$redirectTargetPositionToEye(@Coerce Object instance, Mob sourceMob, Entity targetEntity) {
        // Non-living targets, and a null target (instanceof is false for null), fall back to the
        // original getTargetPosition through IMeleeAttackPartGoal, which the goal instance must
        // implement for the cast to succeed.
        if (targetEntity instanceof LivingEntity living) {
            return living.m_146892_();
        }
        return ((IMeleeAttackPartGoal) instance).getTargetPosition(sourceMob, targetEntity);
    }
}
