// Stand-in for Terra Entity's SummonEvent: Pre is posted before a summon and may be cancelled.
package org.confluence.terraentity.api.event;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.Event;

public class SummonEvent extends Event {
    public static class Pre<T extends Entity> extends SummonEvent {
        private final Player player;
        private final ItemStack stack;
        private final EntityType<T> entityType;
        private boolean cancel;

        public Pre(Player player, ItemStack stack, EntityType<T> entityType) {
            this.player = player;
            this.stack = stack;
            this.entityType = entityType;
        }

        public boolean isCancel() {
            return cancel;
        }

        public void setCancel(boolean cancel) {
            this.cancel = cancel;
        }
    }
}
