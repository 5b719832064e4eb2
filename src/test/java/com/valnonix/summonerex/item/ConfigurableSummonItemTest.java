/*
 * Tests how a configurable staff turns a use into a summon. It covers placement, cost, owner,
 * sound, storage bookkeeping and client sync, removal of the oldest summons when capacity is
 * short, the creative exception, cancellation, the hold-time limit and the tooltip. Each test gets
 * a fresh Level. CANCEL is static state read by a mod-bus listener that is installed once, so the
 * test that sets it resets it in finally. storage reads the player's SummonerAttachment capability
 * and fails if the player has none.
 */
package com.valnonix.summonerex.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.valnonix.summonerex.TestGame;
import com.valnonix.summonerex.init.ModEntities;
import com.valnonix.summonerex.init.ModItems;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.Main;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.ModLoader;

import org.confluence.terraentity.api.entity.ISummonMob;
import org.confluence.terraentity.api.event.SummonEvent;
import org.confluence.terraentity.attachment.SummonerAttachment;
import org.confluence.terraentity.init.TEAttachments;
import org.confluence.terraentity.init.TEAttributes;
import org.confluence.terraentity.init.TESounds;
import org.junit.jupiter.api.Test;

class ConfigurableSummonItemTest {
    /**
     * Shared by all tests: every SummonEvent.Pre on the mod bus takes its cancel flag from this
     * value, so it must stay false outside the cancel test.
     */
    private static final AtomicBoolean CANCEL = new AtomicBoolean();
    private final Level level = new Level(false);

    static {
        // Makes sure TestGame has started, and with it the mod, before the mod's bus is looked up.
        Objects.requireNonNull(TestGame.GAME);
        ModLoader.get().getModBus("summoner_expansion").addListener(SummonEvent.Pre.class, event -> event.setCancel(CANCEL.get()));
    }

    private static SummonerAttachment storage(ServerPlayer player) {
        return player.getCapability(TEAttachments.SUMMONER_STORAGE).resolve().orElseThrow();
    }

    // Clicked and released within 20 ticks: the summon stands at the block looked at with the configured cost and damage,
    // the summon sound plays, and the summon is booked in the storage and synced to the client player
    @Test
    void releasedStaffSummonsWithTheConfiguredValues() {
        ServerPlayer player = TestGame.player(level, 3);
        List<Entity> summoned = Main.use(player, ModItems.SUMMON_BLADE_STAFF.get(), 5);
        // With capacity 3 and the blade costing 1, exactly one summon is made and 2 capacity stays
        // free, as the getCurrentCapacity check below expects.
        assertEquals(1, summoned.size());
        LivingEntity blade = (LivingEntity) summoned.get(0);
        assertEquals(ModEntities.SUMMON_BLADE.get(), blade.m_6095_());
        assertEquals("(-1.00, 0.00, 2.00)", blade.m_20182_().toString());
        assertEquals(1, ((ISummonMob) blade).getCost());
        assertEquals(6.0, blade.m_21051_(Attributes.f_22281_).getBaseValue());
        assertEquals(player, ((ISummonMob) blade).summon_getOwner());
        // Exactly one sound was played, the routine summon sound.
        assertEquals(List.of(TESounds.ROUTINE_SUMMON.get()), level.playedSounds);
        assertEquals(List.of(blade.m_19879_()), storage(player).getIds());
        assertEquals(2, storage(player).getCurrentCapacity());
        // The client player's copy of the storage must hold the same ids, which shows the server
        // storage was synced.
        assertEquals(List.of(blade.m_19879_()), Minecraft.m_91087_().f_91074_.getCapability(TEAttachments.SUMMONER_STORAGE).resolve().orElseThrow().getIds());
    }

    // Short of capacity, the oldest summons are removed first, just until the cost fits
    @Test
    void shortCapacityRemovesTheOldestSummonsFirst() {
        // Capacity 3 with four summons in a row. The sphere costs 2, as its tooltip below states.
        // Removing only the two oldest must make enough room, so the third summon stays alive next
        // to the sphere.
        ServerPlayer player = TestGame.player(level, 3);
        Entity first = Main.use(player, ModItems.SUMMON_BLADE_STAFF.get(), 5).get(0);
        Entity second = Main.use(player, ModItems.SUMMON_SOUL_STAFF.get(), 5).get(0);
        Entity third = Main.use(player, ModItems.SUMMON_EQUI_SWORD_STAFF.get(), 5).get(0);
        Entity sphere = Main.use(player, ModItems.SUMMON_DEADLY_SPHERE_STAFF.get(), 5).get(0);
        assertFalse(first.m_6084_() || second.m_6084_());
        assertTrue(third.m_6084_() && sphere.m_6084_());
        // The storage keeps the ids in summoning order and no longer holds the ones that were
        // removed.
        assertEquals(List.of(third.m_19879_(), sphere.m_19879_()), storage(player).getIds());
    }

    // With no free capacity a survival player summons nothing, a creative player summons anyway;
    // a staff that costs more than the whole capacity removes no summon in survival
    @Test
    void creativePlayerSummonsBeyondCapacity() {
        // Capacity 0: any staff is short of room in survival.
        ServerPlayer player = TestGame.player(level, 0);
        assertEquals(List.of(), Main.use(player, ModItems.SUMMON_SOUL_STAFF.get(), 5));
        player.creative = true;
        assertEquals(1, Main.use(player, ModItems.SUMMON_SOUL_STAFF.get(), 5).size());
        player.creative = false;
        // The zweiender costs 10 (its config default) against capacity 0. Nothing is summoned, and
        // the soul summon made in creative is not removed to make room.
        assertEquals(List.of(), Main.use(player, ModItems.SUMMON_ZWEIENDER_STAFF.get(), 5));
        assertEquals(1, storage(player).getIds().size());
    }

    // A cancelled SummonEvent.Pre, or a staff held longer than 20 ticks, summons nothing
    @Test
    void cancelledEventOrLongHoldSummonsNothing() {
        ServerPlayer player = TestGame.player(level, 3);
        CANCEL.set(true);
        try {
            // A cancelled Pre event must stop the summon before anything is spawned or booked.
            assertEquals(List.of(), Main.use(player, ModItems.SUMMON_SOUL_STAFF.get(), 5));
        } finally {
            CANCEL.set(false);
        }
        // 21 ticks is one tick past the 20-tick limit.
        assertEquals(List.of(), Main.use(player, ModItems.SUMMON_SOUL_STAFF.get(), 21));
        assertEquals(List.of(), storage(player).getIds());
    }

    // The tooltip a player reads: description, summon damage with the mark-damage bonus, cost, entity, capacity, summon type
    @Test
    void tooltipShowsTheConfiguredValues() {
        // The tooltip reads the client's player. The test installs a fresh LocalPlayer with
        // capacity 3 and a cob whip in the main hand, and the finally block puts the game's own
        // client player back for the other tests.
        LocalPlayer client = new LocalPlayer(new Level(true));
        client.m_21051_(TEAttributes.SUMMON_CAPACITY.get()).m_22100_(3);
        client.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ModItems.COB_WHIP.get()));
        Minecraft.m_91087_().f_91074_ = client;
        try {
            // The lines come in a fixed order. The damage line has two spaces before the bonus,
            // and "0/3" reflects the fresh client with nothing summoned.
            assertEquals(List.of("Right click and release to summon", "Summon damage: 11.0  +1.0", "Cost: 2", "Summons: Summon Deadly Sphere",
                    "Summon capacity used: 0/3", "Summon type: Quick summon sword"), TestGame.GAME.tooltip(ModItems.SUMMON_DEADLY_SPHERE_STAFF.get()));
        } finally {
            Minecraft.m_91087_().f_91074_ = TestGame.GAME.clientPlayer;
        }
    }
}
