// Stand-in for Terra Entity's SummonItem: a staff that is held like a bow and summons its entity when let go.
package org.confluence.terraentity.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.RegistryObject;

import org.confluence.terraentity.api.entity.ISummonMob;

/**
 * A staff whose m_7203_ starts using the item in the given hand and returns the held stack. Both
 * constructors keep only the entity type.
 */
public class SummonItem<T extends Mob & ISummonMob> extends Item {
    protected final RegistryObject<EntityType<T>> entityType;

    public SummonItem(Properties properties, RegistryObject<EntityType<T>> entityType, int consume, float baseAttackDamage) {
        this(properties, entityType, consume, baseAttackDamage, List.of());
    }

    public SummonItem(Properties properties, RegistryObject<EntityType<T>> entityType, int consume, float baseAttackDamage, List<Component> tooltips) {
        super(properties);
        this.entityType = entityType;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        player.startUsingItem(hand);
        return InteractionResultHolder.m_19090_(player.m_21120_(hand));
    }

    @Override
    public int m_8105_(ItemStack stack) {
        return 72000;
    }
}
