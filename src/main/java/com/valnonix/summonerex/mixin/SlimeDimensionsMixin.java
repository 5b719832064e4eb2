/*
 * Enlarges the box of eight TerraEntity slime types. When Slime.getDimensions returns, the result
 * for those types is replaced by m_20388_ applied with a fixed factor. Every other slime keeps the
 * unchanged value.
 */
package com.valnonix.summonerex.mixin;

import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.monster.Slime;

import org.confluence.terraentity.init.entity.TEMonsterEntities;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Slime.class)
public abstract class SlimeDimensionsMixin {
    /**
     * 2.04 / 0.6 is 3.4, so a value of 0.6 multiplied by this factor gives 2.04.
     */
    private static final float SUMMONEREX_SLIME_0_6_TO_2_04_SCALE = 2.04F / 0.6F;

    @Inject(
            method = "getDimensions(Lnet/minecraft/world/entity/Pose;)Lnet/minecraft/world/entity/EntityDimensions;",
            at = @At("RETURN"),
            cancellable = true
    )
    private void summonerex$fixTerraEntitySmallSlimeAABB(Pose pose, CallbackInfoReturnable<EntityDimensions> cir) {
        Slime self = (Slime) (Object) this;

        // The type comes from m_6095_ and is compared by identity; any type outside the list
        // returns early with the original dimensions.
        if (!summonerex$isTerraEntitySmallRegisteredSlime(self.m_6095_())) {
            return;
        }

        cir.setReturnValue(cir.getReturnValue().m_20388_(SUMMONEREX_SLIME_0_6_TO_2_04_SCALE));
    }

    /**
     * Each get() reads a registry object, so this check only works once those entity types have
     * been registered.
     */
    private static boolean summonerex$isTerraEntitySmallRegisteredSlime(EntityType<?> type) {
        return type == TEMonsterEntities.LAVA_SLIME.get()
                || type == TEMonsterEntities.HONEY_SLIME.get()
                || type == TEMonsterEntities.BLACK_SLIME.get()
                || type == TEMonsterEntities.GOLDEN_SLIME.get()
                || type == TEMonsterEntities.FLESH_SLIME.get()
                || type == TEMonsterEntities.SPIKED_SLIME.get()
                || type == TEMonsterEntities.SPIKED_JUNGLE_SLIME.get()
                || type == TEMonsterEntities.SPIKED_ICE_SLIME.get();
    }
}
