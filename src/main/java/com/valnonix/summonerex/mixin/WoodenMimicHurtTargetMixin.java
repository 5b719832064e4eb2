/*
 * After any LivingEntity's hurt call returns true, a WoodenMimic searches for the nearest player
 * within range 100 (distance limit 10000 by m_20280_). The player must pass m_6084_ and fail
 * m_5833_ and m_7500_. The mimic then calls m_6710_ and m_6703_ with that player. Nothing happens
 * when f_46443_ is true or no player qualifies.
 */
package com.valnonix.summonerex.mixin;

import java.util.Comparator;
import java.util.List;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import org.confluence.terraentity.entity.monster.WoodenMimic;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * The hook sits on LivingEntity, so it runs for every living entity that is hurt. The instanceof
 * check inside narrows it to WoodenMimic.
 */
@Mixin(LivingEntity.class)
public abstract class WoodenMimicHurtTargetMixin {
    private static final double SUMMONEREX_MIMIC_RETARGET_RANGE = 100.0D;

    /**
     * 100 × 100 = 10000. It is compared directly with m_20280_ results, so no square root is
     * taken.
     */
    private static final double SUMMONEREX_MIMIC_RETARGET_RANGE_SQR =
            SUMMONEREX_MIMIC_RETARGET_RANGE * SUMMONEREX_MIMIC_RETARGET_RANGE;

    @Inject(method = "hurt", at = @At("RETURN"))
    private void summonerex$mimicRetargetNearestPlayerAfterHurt(
            DamageSource source,
            float amount,
            CallbackInfoReturnable<Boolean> cir
    ) {
        // A hurt call that returned false causes no retargeting.
        if (!cir.getReturnValueZ()) {
            return;
        }

        if (!((Object) this instanceof WoodenMimic mimic)) {
            return;
        }

        Level level = mimic.m_9236_();
        if (level.f_46443_) {
            return;
        }

        Player nearestPlayer = summonerex$findNearestValidPlayer(mimic, level);
        if (nearestPlayer != null) {
            mimic.m_6710_(nearestPlayer);
            mimic.m_6703_(nearestPlayer);
        }
    }

    private static Player summonerex$findNearestValidPlayer(WoodenMimic mimic, Level level) {
        // The box from m_82400_(100) limits the query. The predicate then also requires m_20280_ ≤
        // 10000, so a player inside the box but beyond that limit is skipped.
        List<Player> players = level.m_6443_(
                Player.class,
                mimic.m_20191_().m_82400_(SUMMONEREX_MIMIC_RETARGET_RANGE),
                player -> player.m_6084_()
                        && !player.m_5833_()
                        && !player.m_7500_()
                        && mimic.m_20280_(player) <= SUMMONEREX_MIMIC_RETARGET_RANGE_SQR
        );

        // Picks the smallest m_20280_. For example, players at 400 and 2500 yield the one at 400.
        // An empty list gives null, which leaves the mimic's state as it was.
        return players.stream()
                .min(Comparator.comparingDouble(mimic::m_20280_))
                .orElse(null);
    }
}
