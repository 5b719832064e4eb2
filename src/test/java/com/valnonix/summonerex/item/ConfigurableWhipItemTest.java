/*
 * Checks whip use and whip attribute modifiers. A main-hand use, with another whip in the off
 * hand, must throw one owned WhipEntity, put both whips on the same cooldown and wear the used
 * stack by 1. An off-hand use must change nothing. The modifier test first reads the zenith whip's
 * configured amounts. It then builds a WhipConfig on a fresh spec that is never loaded, so the
 * item must use the numbers passed to its constructor. assertAmounts compares the first modifier
 * on each of four attributes.
 */
package com.valnonix.summonerex.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.common.collect.Multimap;
import com.valnonix.summonerex.Config;
import com.valnonix.summonerex.TestGame;
import com.valnonix.summonerex.init.ModItems;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.Main;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.registries.ForgeRegistries;

import org.confluence.terraentity.entity.proj.WhipEntity;
import org.confluence.terraentity.init.TEAttributes;
import org.confluence.terraentity.item.BaseWhipItem;
import org.junit.jupiter.api.Test;

class ConfigurableWhipItemTest {
    private final Level level = new Level(false);

    // From the main hand: both hands' whips get a cooldown from the attack speed, an owned WhipEntity with the configured
    // hit cooldown is thrown, and the whip wears by 1
    @Test
    void mainHandUseThrowsAWhipAndSetsTheCooldowns() {
        ServerPlayer player = TestGame.player(level, 1);
        // leather_whip is looked up by id because it belongs to the terra_entity namespace, not to
        // ModItems.
        Item leather = ForgeRegistries.ITEMS.getEntries().get(new ResourceLocation("terra_entity", "leather_whip"));
        player.setItemInHand(InteractionHand.OFF_HAND, new ItemStack(leather));
        WhipEntity whip = (WhipEntity) Main.use(player, ModItems.COB_WHIP.get(), 0).get(0);
        assertEquals(player, whip.getOwner());
        // 15 is the hit cooldown the whip entity carries, which is separate from the use cooldown
        // of 13 checked below.
        assertEquals(15, whip.hitCooldown);
        // Attack speed 4 plus the cob whip's 50 %: 20 / (6 * 0.25) ticks
        assertEquals(13, whip.existTick);
        // 20 / 1.5 gives 13.33, which is checked as 13. The same 13 ticks land on both the used
        // whip and the off-hand leather whip.
        assertEquals(13, player.m_36335_().getCooldown(ModItems.COB_WHIP.get()));
        assertEquals(13, player.m_36335_().getCooldown(leather));
        // The throw took 1 point of durability from the main-hand stack.
        assertEquals(1, player.m_21120_(InteractionHand.MAIN_HAND).getDamageValue());
    }

    @Test
    void offHandUseDoesNothing() {
        ServerPlayer player = TestGame.player(level, 1);
        ItemStack stack = new ItemStack(ModItems.COB_WHIP.get());
        player.setItemInHand(InteractionHand.OFF_HAND, stack);
        player.useItem(InteractionHand.OFF_HAND);
        // Only the player is in the level, so no whip entity was added.
        assertEquals(List.of(player), level.getAllEntities());
        // The cooldown is looked up by the stack's item, and neither the cooldown nor the stack's
        // damage moved.
        assertEquals(0, player.m_36335_().getCooldown(stack.m_41720_()));
        assertEquals(0, stack.getDamageValue());
    }

    // In the main hand a whip gives its configured modifiers, and the constructor's fallbacks while its config isn't loaded
    @Test
    void mainHandModifiersComeFromTheConfigOrTheFallbacks() {
        ItemStack stack = new ItemStack(ModItems.ZENITH_WHIP.get());
        // Expected in the order damage, mark damage, attack speed, range. 60.0, 1.0, 0.5 and 0.8
        // are the zenith whip's loaded values.
        assertAmounts(ModItems.ZENITH_WHIP.get().getAttributeModifiers(EquipmentSlot.MAINHAND, stack), 60.0, 1.0, 0.5, 0.8);
        // Modifiers apply only in the main hand, so the off hand yields an empty map.
        assertTrue(ModItems.ZENITH_WHIP.get().getAttributeModifiers(EquipmentSlot.OFFHAND, stack).isEmpty());

        ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();
        // Every range is 0 to 9 with default 1. A value read from this config by mistake would
        // therefore differ from the fallbacks 7.0, 2.0, 0.25 and 1.5.
        Config.WhipConfig unloaded = new Config.WhipConfig(builder.defineInRange("damage", 1.0, 0, 9), builder.defineInRange("markDamage", 1.0, 0, 9),
                builder.defineInRange("attackSpeed", 1.0, 0, 9), builder.defineInRange("cooldown", 1, 0, 9), builder.defineInRange("range", 1.0, 0, 9));
        // The spec is built but no file is ever loaded into it, which is the unloaded state the
        // item must notice.
        builder.build();
        // Going by the amounts asserted next, the fallbacks are damage 7.0, mark damage 2.0,
        // attack speed 0.25, cooldown 9 and range 1.5. Cooldown has no modifier, so it is not
        // checked here.
        ConfigurableWhipItem whip = new ConfigurableWhipItem(new BaseWhipItem.WhipProperties(), unloaded, 7.0F, 2.0F, 0.25F, 9, 1.5F);
        assertAmounts(whip.getAttributeModifiers(EquipmentSlot.MAINHAND, stack), 7.0, 2.0, 0.25, 1.5);
    }

    /**
     * Reads only the first modifier of each attribute. A missing one makes iterator().next()
     * throw, which fails the test. The 1e-6 tolerance allows for amounts that started as floats.
     */
    private static void assertAmounts(Multimap<Attribute, AttributeModifier> modifiers, double damage, double markDamage, double attackSpeed, double range) {
        List<Attribute> attributes = List.of(TEAttributes.SUMMON_DAMAGE.get(), TEAttributes.MARK_DAMAGE.get(), Attributes.f_22283_, TEAttributes.WHIP_RANGE.get());
        double[] expected = {damage, markDamage, attackSpeed, range};
        for (int i = 0; i < 4; i++)
            assertEquals(expected[i], modifiers.get(attributes.get(i)).iterator().next().amount(), 1.0E-6);
    }
}
