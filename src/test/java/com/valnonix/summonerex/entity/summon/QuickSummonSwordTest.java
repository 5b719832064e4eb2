package com.valnonix.summonerex.entity.summon;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.valnonix.summonerex.TestGame;
import com.valnonix.summonerex.init.ModItems;

import net.minecraft.server.Main;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.confluence.terraentity.entity.summon.SummonSword;
import org.confluence.terraentity.init.entity.TEMonsterEntities;
import org.junit.jupiter.api.Test;

class QuickSummonSwordTest {
    /**
     * JUnit makes a new instance for each test, so every test gets its own level and owner.
     */
    private final Level level = new Level(false);
    private final ServerPlayer owner = TestGame.player(level, 3);

    // Without a target the sword keeps its place in the owner's formation: behind and above the owner
    @Test
    void swordFollowsItsOwnerInFormation() {
        // The hold of 5 ticks stays inside the 20-tick window in which a release summons.
        QuickSummonSword sword = (QuickSummonSword) Main.use(owner, ModItems.SUMMON_MAGIC_DAGGER_STAFF.get(), 5).get(0);
        for (int i = 0; i < 60; i++)
            level.tick();
        // The owner is at the origin facing south (+z), so "behind" is -z. The sword must be
        // within 0.2 of (0, 1, -0.6) after 60 ticks.
        assertTrue(sword.m_20182_().m_82554_(new Vec3(0, 1, -0.6)) < 0.2, sword.m_20182_().toString());
        assertEquals(true, sword.f_19804_.get(SummonSword.DATA_BACK));
    }

    // Given a target (the mob its owner hurt), the slash skill runs first with +30 % attack damage, which goes when it
    // stops and the skill cools down; then the sword chases the target and strikes it
    @Test
    void swordSlashesWithItsBoostThenStrikesTheTarget() {
        QuickSummonSword sword = (QuickSummonSword) Main.use(owner, ModItems.SUMMON_BLADE_STAFF.get(), 5).get(0);
        Mob target = TEMonsterEntities.DEMON_EYE.get().m_20615_(level);
        // The target is 8 blocks south, in front of the owner.
        target.m_6034_(0, 0, 8);
        level.m_7967_(target);
        // The owner's hit is what hands the sword its target, and it leaves the demon eye at 19
        // health.
        target.m_6469_(new DamageSource(DamageTypes.MOB_ATTACK, owner), 1.0F);
        level.tick();
        assertEquals(target, sword.m_5448_());
        // 6.0 base × 1.3 = 7.8 while the slash runs.
        assertEquals(6.0 * 1.3, sword.m_21133_(Attributes.f_22281_), 1.0E-6);
        // The slash must end within 40 ticks.
        for (int i = 0; sword.f_21345_.getRunningGoals().stream().anyMatch(QuickSummonSword.SwordSlashGoal.class::isInstance); i++) {
            assertTrue(i < 40);
            level.tick();
        }
        assertEquals(6.0, sword.m_21133_(Attributes.f_22281_));
        assertTrue(sword.f_21345_.getRunningGoals().stream().anyMatch(QuickSummonSword.QuickSwordAttackGoal.class::isInstance));
        for (int i = 0; i < 40; i++)
            level.tick();
        // At least one 6-damage strike takes the target from 19 to 13 or less.
        assertTrue(target.health <= 19.0F - 6.0F, String.valueOf(target.health));
    }
}
