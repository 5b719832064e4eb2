/*
 * Replaces SummonerAttachment.refresh. It drops ids whose entity is gone and adds up the cost of
 * the rest. It then stores the player's max capacity minus that total, clamped to the range 0 to
 * max, through setCurrentCapacity.
 */
package com.valnonix.summonerex.mixin;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

import org.confluence.terraentity.api.entity.ISummonMob;
import org.confluence.terraentity.attachment.SummonerAttachment;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;

@Mixin(value = SummonerAttachment.class, remap = false)
public abstract class SummonerAttachmentMixin {
    @Shadow
    public abstract List<Integer> getIds();

    @Shadow
    public abstract void setCurrentCapacity(int currentCapacity);

    @Overwrite
    public void refresh(ServerPlayer player) {
        List<Integer> ids = this.getIds();
        int currentCapacity = 0;

        // Iterate over a copy so dead ids can be removed from the list
        for (Iterator<Integer> iterator = new ArrayList<>(ids).iterator(); iterator.hasNext(); ) {
            int id = iterator.next();
            // Each id is looked up via m_9236_ and m_6815_; a null result, or m_6084_ returning
            // false, drops the id.
            Entity entity = player.m_9236_().m_6815_(id);

            if (entity == null || !entity.m_6084_()) {
                // Integer.valueOf makes this remove by value, not by index. A dead id listed twice
                // appears twice in the copy, so each copy is removed.
                ids.remove(Integer.valueOf(id));
                continue;
            }

            currentCapacity += summonerex$getSummonCost(entity);
        }

        int maxCapacity = SummonerAttachment.getMaxCapacity(player);
        int newCurrentCapacity = maxCapacity - currentCapacity;

        // Example: max 5 with costs 2 and 4 gives -1, which is stored as 0. The upper clamp only
        // acts if the summed costs are negative.
        if (newCurrentCapacity < 0) {
            newCurrentCapacity = 0;
        } else if (newCurrentCapacity > maxCapacity) {
            newCurrentCapacity = maxCapacity;
        }

        this.setCurrentCapacity(newCurrentCapacity);
    }

    @Unique
    private static int summonerex$getSummonCost(Entity entity) {
        if (entity instanceof ISummonMob summonMob) {
            return summonMob.getCost();
        }
        return 1;
    }
}
