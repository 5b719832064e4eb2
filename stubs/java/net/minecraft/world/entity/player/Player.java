// Stand-in for Minecraft 1.20.1's Player: game mode flags, item cooldowns and the right click on an item.
package net.minecraft.world.entity.player;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    public boolean creative;
    public boolean spectator;

    public Player(Level level) {
        super(EntityType.PLAYER, level);
    }

    public ItemCooldowns m_36335_() {
        return cooldowns;
    }

    public boolean m_7500_() {
        return creative;
    }

    @Override
    public boolean m_5833_() {
        return spectator;
    }

    // What the game mode does with a right click: an item on cooldown is not used
    public InteractionResultHolder<ItemStack> useItem(InteractionHand hand) {
        ItemStack stack = m_21120_(hand);
        // Spectators can use items here; Minecraft's game mode passes for them.
        if (stack.m_41720_() == null || cooldowns.getCooldown(stack.m_41720_()) > 0)
            return InteractionResultHolder.pass(stack);
        return stack.m_41720_().m_7203_(level, this, hand);
    }

    @Override
    public void tick() {
        super.tick();
        cooldowns.tick();
    }
}
