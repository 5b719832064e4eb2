/*
 * Provides a summon item whose summon cost and base attack damage are read from a SummonItemConfig
 * at use time, instead of the fixed values handed to the parent. Releasing the item within its
 * first 20 ticks of use triggers onStopUsing. On a ServerPlayer, that method may first free
 * storage and then calls summon. summon posts a cancellable Pre event, spawns the entity at the
 * block the player looks at, and applies the configured cost and damage. It then records the
 * entity in the player's summoner storage and syncs it. The client tooltip reads the same config
 * and the local player's storage to show damage, cost and remaining capacity.
 */
package com.valnonix.summonerex.item;

import com.valnonix.summonerex.Config;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.RegistryObject;

import org.confluence.terraentity.api.entity.ISummonMob;
import org.confluence.terraentity.api.event.SummonEvent;
import org.confluence.terraentity.attachment.SummonerAttachment;
import org.confluence.terraentity.init.TEAttachments;
import org.confluence.terraentity.init.TEAttributes;
import org.confluence.terraentity.init.TESounds;
import org.confluence.terraentity.item.SummonItem;
import org.confluence.terraentity.utils.TEUtils;

public class ConfigurableSummonItem<T extends Mob & ISummonMob> extends SummonItem<T> implements ConfigurableSummonItemAccess {
    private final Config.SummonItemConfig config;
    private final List<Component> configurableTooltips;
    public static final String TOOLTIP_SUMMON_TYPE_HINT = "tooltip.summoner_expansion.summon_type_hint";
    public static final String TOOLTIP_OTHER_SUMMONS = "tooltip.summoner_expansion.other_summons";
    public static final String TOOLTIP_QUICK_SUMMON_SWORD = "tooltip.summoner_expansion.quick_summon_sword";
    public static final String TOOLTIP_NORMAL_SUMMON_SWORD = "tooltip.summoner_expansion.normal_summon_sword";
    public static final String TOOLTIP_FLY_RANGED_ATTACK_SUMMONS = "tooltip.summoner_expansion.fly_ranged_attack_summons";
    public static final String TOOLTIP_CONTACT_ATTACK_SUMMONS = "tooltip.summoner_expansion.contact_attack_summons";

    /**
     * The hint line is built twice: once for the parent, and once kept here so m_7373_, which does
     * not call super, can append it itself.
     */
    public ConfigurableSummonItem(Item.Properties properties, RegistryObject<EntityType<T>> entityType, Config.SummonItemConfig config, int fallbackConsume, float fallbackBaseAttackDamage, String tooltipKey) {
        super(properties, entityType, fallbackConsume, fallbackBaseAttackDamage,
                List.of(Component.m_237115_(TOOLTIP_SUMMON_TYPE_HINT).m_7220_(Component.m_237115_(tooltipKey))));
        this.config = config;
        this.configurableTooltips = List.of(Component.m_237115_(TOOLTIP_SUMMON_TYPE_HINT).m_7220_(Component.m_237115_(tooltipKey)));
    }

    public ConfigurableSummonItem(Item.Properties properties, RegistryObject<EntityType<T>> entityType, Config.SummonItemConfig config, int fallbackConsume, float fallbackBaseAttackDamage) {
        super(properties, entityType, fallbackConsume, fallbackBaseAttackDamage);
        this.config = config;
        // With no tooltip key there are no extra lines, so m_7373_ appends nothing at the end.
        this.configurableTooltips = List.of();
    }

    @Override
    public Config.SummonItemConfig summonerex$getSummonConfig() {
        return config;
    }

    @SuppressWarnings("deprecation")
    public void summon(Player player, ItemStack stack) {
        // Both values are read on every summon, so config changes apply to the next summon without
        // recreating the item.
        int configuredConsume = config.consumeValue();
        float configuredBaseAttackDamage = config.baseAttackDamageValue();
        Level level = player.m_9236_();
        SummonEvent.Pre<T> event = new SummonEvent.Pre<>(player, stack, entityType.get());
        // If a listener cancels the Pre event, nothing spawns and storage is left untouched.
        ModLoader.get().postEvent(event);
        if (event.isCancel())
            return;

        T entity = entityType.get().m_20615_(level);
        // A null entity ends the summon before any cost is recorded in storage.
        if (entity == null)
            return;

        BlockPos pos = TEUtils.getEyeBlockHitResult(player);

        entity.m_6034_(pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
        entity.summon(player, stack);
        // The entity's cost matches the value recorded in storage below, so both use the same
        // configured consume.
        entity.setCost(configuredConsume);
        AttributeInstance attackDamage = entity.m_21051_(Attributes.f_22281_);
        // The base is only replaced when the entity has this attribute; otherwise the configured
        // damage is silently skipped.
        if (attackDamage != null)
            attackDamage.m_22100_(configuredBaseAttackDamage);
        level.m_7967_(entity);
        entity.m_5496_(TESounds.ROUTINE_SUMMON.get(), 1f, 1f);
        // Storage records the cost and the entity id. The sync to the client runs only for a
        // ServerPlayer, and an absent capability skips both.
        player.getCapability(TEAttachments.SUMMONER_STORAGE).resolve().ifPresent(data -> {
            data.summon(configuredConsume, entity.m_19879_());
            if (player instanceof ServerPlayer serverPlayer)
                data.sync(serverPlayer);
        });
    }

    @Override
    public void onStopUsing(ItemStack stack, LivingEntity livingEntity, int count) {
        // count is the remaining use time, so this fires only when released fewer than 20 ticks
        // after use began. For example, with a duration of 72000, count must be above 71980.
        if (count > this.m_8105_(stack) - 20) {
            livingEntity.m_6674_(livingEntity.m_7655_());
            if (livingEntity instanceof ServerPlayer player) {
                int configuredConsume = config.consumeValue();
                player.getCapability(TEAttachments.SUMMONER_STORAGE).resolve().ifPresent(data -> {
                    // When the cost does not fit, the most recent summons are removed to make
                    // room. That happens only for an m_7500_ player or when the cost is within max
                    // capacity. A cost above max capacity frees nothing for other players.
                    if (!data.canSummon(configuredConsume) && (player.m_7500_() || configuredConsume <= SummonerAttachment.getMaxCapacity(player)))
                        data.removeLast(player, configuredConsume);
                    // This is checked after any removal. An m_7500_ player summons even if storage
                    // still reports no room.
                    if (player.m_7500_() || data.canSummon(configuredConsume))
                        summon(player, stack);
                });
            }
        }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void m_7373_(ItemStack stack, Level context, List<Component> tooltipComponents, TooltipFlag tooltipFlag) {
        tooltipComponents.add(Component.m_237115_("tooltic.terra_entity.summon_item.desc"));
        LocalPlayer localPlayer = Minecraft.m_91087_().f_91074_;
        if (localPlayer == null)
            return;
        float additionAttackDamage = (float) localPlayer.m_21133_(TEAttributes.MARK_DAMAGE.get());
        float configuredBaseAttackDamage = config.baseAttackDamageValue();
        // The mark-damage bonus is shown only when positive. For example, base 8 with mark 2.5
        // gives ": 8.0  +2.5", while mark 0 gives ": 8.0".
        tooltipComponents.add(Component.m_237115_("attribute.name.player.summon_damage")
                .m_130946_(": " + configuredBaseAttackDamage + (additionAttackDamage > 0 ? "  +%.1f".formatted(additionAttackDamage) : ""))
                .m_130948_(Style.f_131099_.m_178520_(0xAB00)));
        tooltipComponents.add(Component.m_237110_("tooltip.terra_entity.summon_item_cost", config.consumeValue())
                .m_130948_(Style.f_131099_.m_178520_(0xABAC00)));
        tooltipComponents.add(Component.m_237110_("tooltip.terra_entity.summon_item_entity", entityType.get().m_20676_())
                .m_130948_(Style.f_131099_.m_178520_(0x1E90FF)));
        // AtomicInteger lets the lambda write the value. If the capability is absent, current
        // stays 0 and the line shows the full max as available.
        AtomicInteger currentCapacity = new AtomicInteger();
        localPlayer.getCapability(TEAttachments.SUMMONER_STORAGE).resolve().ifPresent(data -> currentCapacity.set(data.getCurrentCapacity()));
        int maxCapacity = SummonerAttachment.getMaxCapacity(localPlayer);
        // The first number is the remaining room, for example max 3 and current 1 shows 2 of 3.
        // The colour is picked by whether the current capacity is at most 0.
        tooltipComponents.add(Component.m_237110_("tooltip.terra_entity.summon_info", maxCapacity - currentCapacity.get(), maxCapacity)
                .m_130948_(Style.f_131099_.m_178520_(currentCapacity.get() <= 0 ? 0xAB0000 : 0xABAC)));
        tooltipComponents.addAll(this.configurableTooltips);
    }
}
