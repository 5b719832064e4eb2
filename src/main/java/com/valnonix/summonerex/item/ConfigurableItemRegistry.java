/*
 * Registers config-driven summon items and whips with a DeferredRegister. Each method hands the
 * register a supplier, so the item is only built when the register runs it, and the config object
 * and fallback numbers are captured by that supplier.
 */
package com.valnonix.summonerex.item;

import com.valnonix.summonerex.Config;

import java.util.function.Function;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

import org.confluence.terraentity.api.entity.ISummonMob;
import org.confluence.terraentity.item.BaseWhipItem;

public final class ConfigurableItemRegistry {
    private ConfigurableItemRegistry() {}

    /**
     * Registers a summon item that adds no extra tooltip lines. The config reference is passed
     * into the item, which reads cost and damage from it on each summon and tooltip. The fallback
     * values only go to the parent SummonItem.
     */
    public static <T extends Mob & ISummonMob> RegistryObject<Item> registerConfigSummonItem(
            DeferredRegister<Item> items,
            String name,
            RegistryObject<EntityType<T>> entityType,
            Config.SummonItemConfig config,
            int fallbackConsume,
            float fallbackBaseAttackDamage
    ) {
        return items.register(name, () -> new ConfigurableSummonItem<>(new Item.Properties(), entityType, config, fallbackConsume, fallbackBaseAttackDamage));
    }

    /**
     * Same as the overload above, but tooltipKey becomes a translated line appended after the
     * summon-type hint at the end of the item's tooltip.
     */
    public static <T extends Mob & ISummonMob> RegistryObject<Item> registerConfigSummonItem(
            DeferredRegister<Item> items,
            String name,
            RegistryObject<EntityType<T>> entityType,
            Config.SummonItemConfig config,
            int fallbackConsume,
            float fallbackBaseAttackDamage,
            String tooltipKey
    ) {
        return items.register(name, () -> new ConfigurableSummonItem<>(new Item.Properties(), entityType, config, fallbackConsume, fallbackBaseAttackDamage, tooltipKey));
    }

    /**
     * Registers a ConfigurableWhipItem. whipFactory receives a fresh WhipProperties to customise,
     * and the fallbacks apply whenever the config cannot be read.
     */
    public static RegistryObject<BaseWhipItem> registerConfigWhip(
            DeferredRegister<Item> items,
            String name,
            Config.WhipConfig config,
            float fallbackDamage,
            float fallbackMarkDamage,
            float fallbackAttackSpeed,
            int fallbackCooldown,
            float fallbackRange,
            Function<BaseWhipItem.WhipProperties, Item.Properties> whipFactory
    ) {
        return items.register(name, () -> {
            // The cast requires whipFactory to return a WhipProperties (or subclass), normally the
            // same instance it was given. Any other Item.Properties fails here with a
            // ClassCastException when the supplier runs.
            BaseWhipItem.WhipProperties whipProperties = (BaseWhipItem.WhipProperties) whipFactory.apply(new BaseWhipItem.WhipProperties());
            return new ConfigurableWhipItem(
                    whipProperties.buildProperties(),
                    config,
                    fallbackDamage,
                    fallbackMarkDamage,
                    fallbackAttackSpeed,
                    fallbackCooldown,
                    fallbackRange
            );
        });
    }
}
