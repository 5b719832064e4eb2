// Stand-in for Terra Entity's SummonerAttachment: a player's summons (ids, oldest first) and free summon capacity.
package org.confluence.terraentity.attachment;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

import org.confluence.terraentity.init.TEAttachments;
import org.confluence.terraentity.init.TEAttributes;

public class SummonerAttachment {
    private final List<Integer> ids = new ArrayList<>();
    private int currentCapacity;

    public SummonerAttachment(int currentCapacity) {
        this.currentCapacity = currentCapacity;
    }

    public static int getMaxCapacity(Player player) {
        return (int) player.m_21133_(TEAttributes.SUMMON_CAPACITY.get());
    }

    public List<Integer> getIds() {
        return ids;
    }

    public int getCurrentCapacity() {
        return currentCapacity;
    }

    public void setCurrentCapacity(int currentCapacity) {
        this.currentCapacity = currentCapacity;
    }

    public boolean canSummon(int cost) {
        return currentCapacity >= cost;
    }

    public void summon(int cost, int id) {
        ids.add(id);
        currentCapacity -= cost;
    }

    // Drops the ids of summons that are gone; each living summon takes one slot
    public void refresh(ServerPlayer player) {
        ids.removeIf(id -> {
            Entity entity = player.m_9236_().m_6815_(id);
            return entity == null || !entity.m_6084_();
        });
        setCurrentCapacity(getMaxCapacity(player) - ids.size());
    }

    // Removes the oldest summons until the cost fits or none is left
    public void removeLast(ServerPlayer player, int cost) {
        refresh(player);
        while (!canSummon(cost) && !ids.isEmpty()) {
            Entity oldest = player.m_9236_().m_6815_(ids.remove(0));
            if (oldest != null)
                oldest.discard();
            refresh(player);
        }
    }

    // Sends the summons and capacity to the client's player
    public void sync(ServerPlayer player) {
        LocalPlayer client = Minecraft.m_91087_().f_91074_;
        if (client != null)
            client.getCapability(TEAttachments.SUMMONER_STORAGE).resolve().ifPresent(data -> {
                data.ids.clear();
                data.ids.addAll(ids);
                data.currentCapacity = currentCapacity;
            });
    }
}
