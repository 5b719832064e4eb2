/*
 * Changes TrackTargetAction for CrimsonMimic mobs only: start saves f_19794_ and the value of
 * m_20068_, then forces f_19794_ true and calls m_20242_(true). Each execute forces both again,
 * and cleanup puts back the saved values. The three unique fields belong to one action instance,
 * so the calls must come in the order start, execute, cleanup. require = 0 lets loading go on even
 * if any of the three methods is absent.
 */
package com.valnonix.summonerex.mixin;

import net.minecraft.world.entity.Mob;

import org.confluence.terraentity.entity.ai.goal.behavior.BTNode;
import org.confluence.terraentity.entity.ai.goal.behavior.leaf.TrackTargetAction;
import org.confluence.terraentity.entity.monster.CrimsonMimic;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Adds phasing movement to TerraEntity Crimson Mimic's TrackTargetAction.
 * Wraps start/execute/cleanup so the mimic can phase through blocks.
 */
@Mixin(value = TrackTargetAction.class, remap = false)
public abstract class TrackTargetActionMixin {
    /**
     * The action's own mob. Each hook checks it with instanceof, so other mob types pass through
     * untouched.
     */
    @Shadow @Final
    private Mob mob;

    /**
     * Holds the saved values only while summonerex$phasing is true. Outside that window they are
     * stale.
     */
    @Unique
    private boolean summonerex$oldNoPhysics;
    @Unique
    private boolean summonerex$oldNoGravity;
    /**
     * Set by start and cleared by cleanup. If execute or cleanup runs without a prior start, this
     * stays false and neither changes the mob.
     */
    @Unique
    private boolean summonerex$phasing;

    @Inject(method = "start", at = @At("RETURN"), require = 0)
    private void summonerex$startCrimsonMimicPhasing(CallbackInfo ci) {
        if (this.mob instanceof CrimsonMimic) {
            // Both values are read before being overwritten. Otherwise cleanup would restore the
            // forced true values.
            this.summonerex$oldNoPhysics = this.mob.f_19794_;
            this.summonerex$oldNoGravity = this.mob.m_20068_();
            this.summonerex$phasing = true;
            this.mob.f_19794_ = true;
            this.mob.m_20242_(true);
        }
    }

    @Inject(method = "execute", at = @At("HEAD"), require = 0)
    private void summonerex$keepCrimsonMimicPhasing(CallbackInfoReturnable<BTNode.BTStatus> cir) {
        if (this.summonerex$phasing && this.mob instanceof CrimsonMimic) {
            // Reapplied on every execute so the forced values hold for the whole action, even if
            // they change between calls.
            this.mob.f_19794_ = true;
            this.mob.m_20242_(true);
        }
    }

    @Inject(method = "cleanup", at = @At("HEAD"), require = 0)
    private void summonerex$stopCrimsonMimicPhasing(CallbackInfo ci) {
        if (this.summonerex$phasing && this.mob instanceof CrimsonMimic) {
            // Restores the saved values rather than false, so a mob that already had them set
            // keeps them after the action.
            this.mob.f_19794_ = this.summonerex$oldNoPhysics;
            this.mob.m_20242_(this.summonerex$oldNoGravity);
            // Clearing the flag stops a second cleanup from restoring the same saved values again.
            this.summonerex$phasing = false;
        }
    }
}
