package com.valnonix.summonerex.mixin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.valnonix.summonerex.TestGame;
import com.valnonix.summonerex.init.ModItems;

import net.minecraft.server.Main;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.Slime;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.confluence.terraentity.attachment.SummonerAttachment;
import org.confluence.terraentity.data.enchantment.TEEnchantmentHelper;
import org.confluence.terraentity.entity.ai.goal.behavior.BTFactory;
import org.confluence.terraentity.entity.monster.CrimsonMimic;
import org.confluence.terraentity.entity.monster.WoodenMimic;
import org.confluence.terraentity.entity.summon.AbstractSummonMob;
import org.confluence.terraentity.entity.summon.SculkWisp;
import org.confluence.terraentity.entity.summon.SummonSword;
import org.confluence.terraentity.init.TEAttachments;
import org.confluence.terraentity.init.TEEffects;
import org.confluence.terraentity.init.TETags;
import org.confluence.terraentity.init.entity.TEMonsterEntities;
import org.confluence.terraentity.init.entity.TESummonEntities;
import org.junit.jupiter.api.Test;

// Each mixin as the game applies it, against what Terra Entity's and Minecraft's unchanged code would do
class MixinsTest {
    private final Level level = new Level(false);
    /**
     * Capacity 20 leaves room for the zweiender's cost of 10.
     */
    private final ServerPlayer player = TestGame.player(level, 20);

    private <T extends Mob> T spawn(EntityType<T> type, double x, double y, double z) {
        T mob = type.m_20615_(level);
        mob.m_6034_(x, y, z);
        level.m_7967_(mob);
        return mob;
    }

    // refresh counts each summon's cost (the zweiender's 10), not one slot a summon, and drops the ids of dead summons
    @Test
    void summonerAttachmentRefreshCountsCostsAndDropsDeadSummons() {
        var zweiender = Main.use(player, ModItems.SUMMON_ZWEIENDER_STAFF.get(), 5).get(0);
        SummonerAttachment storage = player.getCapability(TEAttachments.SUMMONER_STORAGE).resolve().orElseThrow();
        storage.refresh(player);
        // 20 - 10 = 10 free.
        assertEquals(10, storage.getCurrentCapacity());
        zweiender.discard();
        // After the discard, refresh drops the dead id and the 10 comes back.
        storage.refresh(player);
        assertEquals(20, storage.getCurrentCapacity());
        assertTrue(storage.getIds().isEmpty());
    }

    // A summon may not attack another summon, unless that one is under Summon Focus
    @Test
    void summonsMayAttackSummonFocusTargets() {
        AbstractSummonMob slime = spawn(TESummonEntities.SUMMON_SLIME.get(), 0, 0, 0);
        AbstractSummonMob other = spawn(TESummonEntities.SUMMON_FINCH.get(), 1, 0, 0);
        assertFalse(slime.m_6779_(other));
        // Summon Focus on the other summon is what lets the slime attack it.
        other.activeEffects.add(TEEffects.SUMMON_FOCUS.get());
        assertTrue(slime.m_6779_(other));
    }

    // A summon sword charges at its target's eyes (not its middle) even 0.6 rad off, past the goal's 0.5 limit
    @Test
    void summonSwordChargesAtTheEyesWithAWiderTolerance() {
        SummonSword sword = spawn(TESummonEntities.TERRAPRISMA.get(), 0, 2, 0);
        Mob target = spawn(TEMonsterEntities.DEMON_EYE.get(), 0, 2, 5);
        sword.tame(player);
        sword.m_6710_(target);
        sword.yRot = (float) Math.toDegrees(0.6);
        // Expected: the unit vector toward the target's eyes, times 0.8.
        Vec3 toEyes = target.m_146892_().m_82546_(sword.m_146892_()).m_82541_().m_82490_(0.8);
        level.tick();
        // Compared as strings, so the values are equal only to the printed two decimals.
        assertEquals(toEyes.toString(), sword.m_20184_().toString());
    }

    // The Sculk Wisp's ranged attack deals summoner damage owned by the wisp's owner
    @Test
    void sculkWispDealsSummonerDamageOwnedByItsOwner() {
        SculkWisp wisp = spawn(TESummonEntities.SCULK_WISP.get(), 0, 0, 0);
        Mob target = spawn(TEMonsterEntities.DEMON_EYE.get(), 0, 0, 5);
        wisp.tame(player);
        wisp.m_6710_(target);
        // 20 ticks give the wisp time for one ranged hit.
        for (int i = 0; i < 20; i++)
            level.tick();
        // The hit is booked both ways, on the target and on the owner.
        assertEquals(player, target.getLastHurtByMob());
        assertEquals(target, player.getLastHurtMob());
    }

    // Terra Entity's small slimes (registered at 0.6) get vanilla's 2.04 hitbox scaled by size; another slime keeps its own
    @Test
    void smallTerraEntitySlimesGetVanillaHitboxes() {
        // 2.04 × 0.255 = 0.5202, while the plain slime below gets 0.6 × 0.255 = 0.153.
        assertEquals(2.04F * 0.255F, spawn(TEMonsterEntities.SPIKED_ICE_SLIME.get(), 0, 0, 0).m_20191_().maxY(), 1.0E-5);
        assertEquals(0.6F * 0.255F, spawn(new EntityType<>(Slime::new, 0.6F, 0.6F), 0, 0, 0).m_20191_().maxY(), 1.0E-5);
    }

    // Below 0.8 health the Crimson Mimic jumps (3, 0), phases through blocks while it tracks its target at 15 blocks a second
    // for 80 ticks, gets its old physics back, jumps (6, 0.2), and falls with gravity 0.2
    @Test
    void crimsonMimicAttacksPhasingThroughBlocks() {
        CrimsonMimic mimic = spawn(new EntityType<>(CrimsonMimic::new, 1.0F, 1.0F), 0, 0, 0);
        ServerPlayer target = TestGame.player(level, 1);
        // The target is 100 blocks south, far enough that the chase lasts through the whole
        // window.
        target.m_6034_(0, 0, 100);
        // 15 of 20 health is 0.75, below the 0.8 threshold.
        mimic.health = 15.0F;
        mimic.m_6710_(target);
        level.tick();
        assertEquals("(0.00, 0.00, 3.00)", mimic.m_20184_().toString());
        // Ticks 2 to 80, plus the first, make the 80 ticks of phasing.
        for (int tick = 2; tick <= 80; tick++) {
            level.tick();
            assertTrue(mimic.f_19794_ && mimic.m_20068_(), "tick " + tick);
            // 0.75 a tick × 20 ticks = 15 blocks a second.
            assertEquals(0.75, mimic.m_20184_().m_82553_(), 1.0E-6);
        }
        // Tick 81 restores the old physics.
        level.tick();
        assertFalse(mimic.f_19794_ || mimic.m_20068_());
        level.tick();
        assertEquals(6.0, mimic.m_20184_().f_82481_, 1.0E-6);
        // The vertical speed is 0.2 less one tick's 0.08, which is 0.12.
        assertEquals(0.2 - 0.08, mimic.m_20184_().f_82480_, 1.0E-6);
        double[] gravity = new double[1];
        // The factory only records the gravity it is given. The action it returns does nothing.
        new CrimsonMimic.CrimsonMimicBT(mimic).createActualAttackBehavior(g -> {
            gravity[0] = g;
            return BTFactory.action(() -> {});
        });
        assertEquals(0.2, gravity[0]);
    }

    // In a wall a Crimson Mimic takes no damage, a Wooden Mimic does; other damage still hurts the Crimson Mimic
    @Test
    void crimsonMimicTakesNoInWallDamage() {
        // At y = -3 both mimics are inside blocks.
        CrimsonMimic crimson = spawn(new EntityType<>(CrimsonMimic::new, 1.0F, 1.0F), 0, -3, 0);
        WoodenMimic wooden = spawn(new EntityType<>(WoodenMimic::new, 1.0F, 1.0F), 5, -3, 0);
        // After one tick the Wooden Mimic has taken 1 in-wall damage (20 to 19) and the Crimson
        // Mimic none.
        level.tick();
        assertEquals(20.0F, crimson.health);
        assertEquals(19.0F, wooden.health);
        // Damage of another type still lands: 20 - 2 = 18.
        assertTrue(crimson.m_6469_(new DamageSource(DamageTypes.MOB_ATTACK, null), 2.0F));
        assertEquals(18.0F, crimson.health);
    }

    // A hurt Wooden Mimic turns on the nearest player within 100 blocks who is alive, not a spectator and not in creative
    @Test
    void hurtWoodenMimicTargetsTheNearestValidPlayer() {
        WoodenMimic mimic = spawn(new EntityType<>(WoodenMimic::new, 1.0F, 1.0F), 0, 0, 0);
        player.creative = true;
        // The creative player and this spectator are never picked, even though they are the
        // nearest.
        TestGame.player(level, 1).spectator = true;
        ServerPlayer far = TestGame.player(level, 1);
        far.m_6034_(0, 0, 60);
        ServerPlayer near = TestGame.player(level, 1);
        near.m_6034_(0, 0, 30);
        // This player at 150 is beyond the 100-block reach.
        TestGame.player(level, 1).m_6034_(0, 0, 150);
        mimic.m_6469_(TETags.DamageTypes.of(level, TETags.DamageTypes.SUMMONER), 1.0F);
        assertEquals(near, mimic.m_5448_());
        // The chosen player is also recorded as the mimic's attacker.
        assertEquals(near, mimic.getLastHurtByMob());
    }

    @Test
    void enchantmentLevelIsReadFromTheStack() {
        Enchantment sharpness = new Enchantment();
        ItemStack stack = new ItemStack(ModItems.COB_WHIP.get());
        stack.enchantments.put(sharpness, 3);
        assertEquals(3, TEEnchantmentHelper.getEnchantmentLevel(sharpness, stack));
        // An enchantment that is not on the stack reads as 0.
        assertEquals(0, TEEnchantmentHelper.getEnchantmentLevel(new Enchantment(), stack));
    }
}
