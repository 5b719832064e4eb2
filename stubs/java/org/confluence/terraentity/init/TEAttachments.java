// Stand-in for Terra Entity's TEAttachments: every player carries a summoner storage, starting with all its capacity free.
package org.confluence.terraentity.init;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;

import org.confluence.terraentity.attachment.SummonerAttachment;

public class TEAttachments {
    public static final Capability<SummonerAttachment> SUMMONER_STORAGE = new Capability<>(
            entity -> entity instanceof Player player ? new SummonerAttachment(SummonerAttachment.getMaxCapacity(player)) : null);
}
