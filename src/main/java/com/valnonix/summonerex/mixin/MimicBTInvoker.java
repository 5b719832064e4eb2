/*
 * Exposes doJump of WoodenMimic$MimicBT, so CrimsonMimicBTMixin can build jump nodes with its own
 * forward and vertical strengths.
 */
package com.valnonix.summonerex.mixin;

import org.confluence.terraentity.entity.ai.goal.behavior.BTNode;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(targets = "org.confluence.terraentity.entity.monster.WoodenMimic$MimicBT", remap = false)
public interface MimicBTInvoker {
    @Invoker("doJump")
    BTNode summonerex$invokeDoJump(float forwardStrength, float verticalStrength);
}
