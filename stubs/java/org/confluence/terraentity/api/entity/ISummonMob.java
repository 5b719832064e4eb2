// Stand-in for Terra Entity's ISummonMob: what a summon does for its owner.
package org.confluence.terraentity.api.entity;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public interface ISummonMob {
    void summon(Player player, ItemStack stack);

    void setCost(int cost);

    int getCost();

    LivingEntity summon_getOwner();

    boolean summon_shouldTryTeleportToOwner();

    void summon_registerTargetGoals();

    boolean canAttackTarget(LivingEntity target);
}
