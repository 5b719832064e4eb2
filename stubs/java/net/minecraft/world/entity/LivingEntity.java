// Stand-in for Minecraft 1.20.1's LivingEntity: health, attributes, effects, held items, item use and hurt().
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    public final Set<MobEffect> activeEffects = new HashSet<>();
    public float health = 20.0F;
    public float maxHealth = 20.0F;
    public float f_20883_;
    public int invulnerableTime;
    private LivingEntity lastHurtByMob;
    private LivingEntity lastHurtMob;
    private InteractionHand usedItemHand = InteractionHand.MAIN_HAND;
    private ItemStack useItem = ItemStack.EMPTY;
    private int useItemRemaining;

    public LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        AttributeSupplier supplier = DefaultAttributes.SUPPLIERS.get(type);
        // An entity type without registered attributes (the player) gets every known attribute at its default
        if (supplier != null)
            supplier.values().forEach((attribute, value) -> attributes.put(attribute, new AttributeInstance(value)));
        else
            Attribute.ALL.forEach(attribute -> attributes.put(attribute, new AttributeInstance(attribute.getDefaultValue())));
    }

    public AttributeInstance m_21051_(Attribute attribute) {
        return attributes.get(attribute);
    }

    public double m_21133_(Attribute attribute) {
        return m_21051_(attribute).m_22135_();
    }

    public boolean m_21023_(MobEffect effect) {
        return activeEffects.contains(effect);
    }

    private static EquipmentSlot slot(InteractionHand hand) {
        return hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND;
    }

    public ItemStack m_21120_(InteractionHand hand) {
        return equipment.getOrDefault(slot(hand), ItemStack.EMPTY);
    }

    public ItemStack m_21206_() {
        return m_21120_(InteractionHand.OFF_HAND);
    }

    // Like vanilla's equipment-change check: the old item's attribute modifiers go, the new item's come
    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        ItemStack old = m_21120_(hand);
        if (old.m_41720_() != null)
            old.m_41720_().getAttributeModifiers(slot(hand), old).forEach((attribute, modifier) -> m_21051_(attribute).m_22130_(modifier));
        equipment.put(slot(hand), stack);
        if (stack.m_41720_() != null)
            stack.m_41720_().getAttributeModifiers(slot(hand), stack).forEach((attribute, modifier) -> m_21051_(attribute).m_22118_(modifier));
    }

    // Only shows the break particles to the players around
    public void m_21166_(EquipmentSlot slot) {
    }

    public RandomSource m_217043_() {
        return f_19796_;
    }

    // Only animates the arm
    public void m_6674_(InteractionHand hand) {
    }

    public LivingEntity getLastHurtByMob() {
        return lastHurtByMob;
    }

    public void m_6703_(LivingEntity entity) {
        lastHurtByMob = entity;
    }

    public LivingEntity getLastHurtMob() {
        return lastHurtMob;
    }

    public InteractionHand m_7655_() {
        return usedItemHand;
    }

    public void startUsingItem(InteractionHand hand) {
        useItem = m_21120_(hand);
        usedItemHand = hand;
        useItemRemaining = useItem.m_41720_().m_8105_(useItem);
    }

    public void releaseUsingItem() {
        if (useItem.m_41720_() != null)
            useItem.m_41720_().onStopUsing(useItem, this, useItemRemaining);
        useItem = ItemStack.EMPTY;
    }

    public boolean m_6469_(DamageSource source, float amount) {
        // Minecraft still applies the excess of a bigger hit while invulnerableTime is above 10,
        // and reduces damage by armour and effects; this stub rejects every hit in that window and
        // subtracts the full amount otherwise.
        if (level.f_46443_ || health <= 0 || invulnerableTime > 10)
            return false;
        invulnerableTime = 20;
        health -= amount;
        if (source.getEntity() instanceof LivingEntity attacker) {
            m_6703_(attacker);
            attacker.lastHurtMob = this;
        }
        return true;
    }

    @Override
    public boolean m_6084_() {
        return super.m_6084_() && health > 0;
    }

    @Override
    public void tick() {
        // An entity whose eyes are inside a solid block suffocates
        if (!f_19794_ && m_146892_().f_82480_ < 0)
            m_6469_(new DamageSource(DamageTypes.f_268612_, null), 1.0F);
        if (invulnerableTime > 0)
            invulnerableTime--;
        // Counts down only; Minecraft also ticks the item's use each tick and finishes the use
        // when the count reaches zero.
        if (useItemRemaining > 0)
            useItemRemaining--;
        super.tick();
    }
}
