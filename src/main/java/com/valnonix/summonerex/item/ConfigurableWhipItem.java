/*
 * Provides a whip whose main-hand attribute modifiers (summon damage, mark damage, attack speed,
 * range) and whip-projectile hit cooldown come from a WhipConfig. Each value falls back to a
 * constructor number when the config throws IllegalStateException. On use, the cooldown is derived
 * from the player's attack speed. On the server side, that cooldown locks this whip and any
 * off-hand whip, and a WhipEntity is spawned that lives for the same number of ticks. On the other
 * side, the click tick and cooldown are stored in fields inherited from the parent.
 */
package com.valnonix.summonerex.item;

import com.valnonix.summonerex.Config;
import com.github.edg_thexu.cafelib.api.item.CafeItemProperties;
import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.UUID;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.confluence.terraentity.entity.proj.WhipEntity;
import org.confluence.terraentity.init.TEAttributes;
import org.confluence.terraentity.init.entity.TEProjectileEntities;
import org.confluence.terraentity.item.BaseWhipItem;
import org.confluence.terraentity.utils.TEUtils;

public class ConfigurableWhipItem extends BaseWhipItem implements ConfigurableWhipItemAccess {
    /**
     * Fixed UUIDs give each modifier the same identity on every call, so the attribute system
     * treats repeated equips as the same modifier.
     */
    private static final UUID UUID_DAMAGE = UUID.fromString("bb3e0d35-6fff-4448-a899-2c82d4558b44");
    private static final UUID UUID_MARK_DAMAGE = UUID.fromString("ed5ea748-2b5c-4763-9d7b-4ed7071fa31c");
    private static final UUID UUID_ATTACK_SPEED = UUID.fromString("8d0c9872-0e74-4ff1-a03b-ad8f998527e5");
    private static final UUID UUID_RANGE = UUID.fromString("9eee1c9e-ca46-443b-8e22-70d0410eeec3");

    private final Config.WhipConfig config;
    /**
     * The fallbacks are kept here as well as in the parent because the config readers below need
     * them.
     */
    private final float fallbackDamage;
    private final float fallbackMarkDamage;
    private final float fallbackAttackSpeed;
    private final int fallbackHitCooldown;
    private final float fallbackRangeFactor;

    public ConfigurableWhipItem(CafeItemProperties properties, Config.WhipConfig config, float fallbackDamage, float fallbackMarkDamage, float fallbackAttackSpeed, int fallbackHitCooldown, float fallbackRangeFactor) {
        super(properties, fallbackDamage, fallbackMarkDamage, fallbackAttackSpeed, fallbackHitCooldown, fallbackRangeFactor);
        this.config = config;
        this.fallbackDamage = fallbackDamage;
        this.fallbackMarkDamage = fallbackMarkDamage;
        this.fallbackAttackSpeed = fallbackAttackSpeed;
        this.fallbackHitCooldown = fallbackHitCooldown;
        this.fallbackRangeFactor = fallbackRangeFactor;
    }

    @Override
    public Config.WhipConfig summonerex$getWhipConfig() {
        return config;
    }

    /**
     * Each config reader follows this pattern: an IllegalStateException from the config yields the
     * construction-time fallback, so attribute queries and swings still get a number.
     */
    private float configDamage() {
        try {
            return config.damageValue();
        } catch (IllegalStateException ignored) {
            return fallbackDamage;
        }
    }

    private float configMarkDamage() {
        try {
            return config.markDamageValue();
        } catch (IllegalStateException ignored) {
            return fallbackMarkDamage;
        }
    }

    private float configAttackSpeed() {
        try {
            return config.attackSpeedValue();
        } catch (IllegalStateException ignored) {
            return fallbackAttackSpeed;
        }
    }

    private int configHitCooldown() {
        try {
            return config.cooldownValue();
        } catch (IllegalStateException ignored) {
            return fallbackHitCooldown;
        }
    }

    private float configRangeFactor() {
        try {
            return config.rangeValue();
        } catch (IllegalStateException ignored) {
            return fallbackRangeFactor;
        }
    }

    // Cooldown factor shrinks as the player's attack speed grows
    private double getCooldownFactor(Player player) {
        double speed = player.m_21051_(Attributes.f_22283_).m_22135_();
        // For example, speed 4 gives 1/(4×0.25) = 1, and speed 2 gives 2, so lower attack speed
        // means a longer cooldown.
        return 1 / (speed * 0.25);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand usedHand) {
        ItemStack stack = player.m_21120_(usedHand);
        // Off-hand use returns pass with no cooldown, projectile or swing.
        if (usedHand == InteractionHand.OFF_HAND) {
            return InteractionResultHolder.m_19090_(stack);
        }

        // The cooldown is in ticks, for example 20 × 1 = 20 at speed 4, or 40 at speed 2.
        int cooldown = (int) (20 * getCooldownFactor(player));

        // On the branch where level.f_46443_ is false, the cooldowns and projectile are created.
        if (!level.f_46443_) {
            if (stack.m_41720_() instanceof BaseWhipItem) {
                player.m_36335_().m_41524_(this, cooldown);
                if (player.m_21206_().m_41720_() instanceof BaseWhipItem)
                    player.m_36335_().m_41524_(player.m_21206_().m_41720_(), cooldown);

                WhipEntity whipEntity = TEProjectileEntities.WHIP_PROJECTILE.get().m_20615_(level);

                if (whipEntity != null) {
                    whipEntity.setWeapon(stack);
                    // The projectile's lifetime equals the cooldown, so it disappears when the
                    // whip can be used again.
                    whipEntity.setExistTick(cooldown);
                    whipEntity.m_5602_(player);
                    whipEntity.m_146884_(player.m_20182_().m_82520_(0, player.m_20206_() * 0.5f, 0).m_82549_(TEUtils.getPlayerHandPos(player)));
                    whipEntity.m_37251_(player, player.m_146909_(), player.m_146908_(), 0, 0.5f, 1);
                    // The hit cooldown comes from config at each swing, not from the value the
                    // parent received.
                    whipEntity.hitCooldown = configHitCooldown();
                    // One point of durability is used per swing, and the callback runs when the
                    // main-hand stack breaks.
                    stack.m_41622_(1, player, entity -> entity.m_21166_(EquipmentSlot.MAINHAND));
                    level.m_7967_(whipEntity);
                }
            }
        } else {
            // The other side only records when the click happened and how long the cooldown lasts,
            // in parent fields.
            clickTime = player.f_19797_;
            cooldownTime = cooldown;
        }

        player.m_6674_(usedHand);
        return InteractionResultHolder.m_19090_(stack);
    }

    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot slot, ItemStack stack) {
        if (slot == EquipmentSlot.MAINHAND) {
            // Damage and mark damage are added flat. Attack speed and range multiply the base, so
            // an attack-speed value of 0.5 on base 4 adds 2. Other slots use the parent's
            // modifiers.
            return ImmutableMultimap.of(
                    TEAttributes.SUMMON_DAMAGE.get(), new AttributeModifier(UUID_DAMAGE, "whip_damage_modifier", configDamage(), AttributeModifier.Operation.ADDITION),
                    TEAttributes.MARK_DAMAGE.get(), new AttributeModifier(UUID_MARK_DAMAGE, "whip_mark_damage_modifier", configMarkDamage(), AttributeModifier.Operation.ADDITION),
                    Attributes.f_22283_, new AttributeModifier(UUID_ATTACK_SPEED, "whip_attack_speed_modifier", configAttackSpeed(), AttributeModifier.Operation.MULTIPLY_BASE),
                    TEAttributes.WHIP_RANGE.get(), new AttributeModifier(UUID_RANGE, "whip_range_modifier", configRangeFactor(), AttributeModifier.Operation.MULTIPLY_BASE)
            );
        }

        return super.getAttributeModifiers(slot, stack);
    }
}
