/*
 * Summons each entity through the mod's own staffs and compares the result with the attributes and
 * client renderers registered for it. It walks every item in the summoner_expansion namespace and
 * keeps only ConfigurableSummonItem staffs. Each one is used for 5 ticks by a player with capacity
 * 100, so capacity never gets in the way. Staffs whose summon lies in another namespace are
 * skipped. The distinct types must reach 16, and the two projectile types are checked on their own
 * at the end.
 */
package com.valnonix.summonerex.init;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import com.valnonix.summonerex.TestGame;
import com.valnonix.summonerex.entity.summon.QuickSummonSword;
import com.valnonix.summonerex.item.ConfigurableSummonItem;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.server.Main;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

import org.confluence.terraentity.client.entity.renderer.GeoNormalRenderer;
import org.confluence.terraentity.client.entity.renderer.mob.SummonSwordRenderer;
import org.confluence.terraentity.client.util.RegisterUtils;
import org.confluence.terraentity.entity.summon.SummonSword;
import org.junit.jupiter.api.Test;

class ModEntitiesTest {
    // Each of the 16 summons, summoned from the mod's staffs, has the attributes registerEntityAttributes gives it,
    // and each of the 18 types has the renderer registerRenderers gives it
    @Test
    void summonsHaveTheirAttributesAndTypesTheirRenderers() {
        Level level = new Level(false);
        // Capacity 100 leaves room for every staff's summon at once in the one shared level.
        var player = TestGame.player(level, 100);
        Set<EntityType<?>> types = new HashSet<>();
        for (var entry : ForgeRegistries.ITEMS.getEntries().entrySet()) {
            Item staff = entry.getValue();
            if (!entry.getKey().namespace().equals("summoner_expansion") || !(staff instanceof ConfigurableSummonItem<?>))
                continue;
            // Only the first entity returned by the use is checked.
            LivingEntity summon = (LivingEntity) Main.use(player, staff, 5).get(0);
            // Staffs that summon an entity from another namespace are not counted, since only the
            // mod's own 16 types are tested here.
            if (!ForgeRegistries.ENTITY_TYPES.getKey(summon.m_6095_()).namespace().equals("summoner_expansion"))
                continue;
            // A Set is used because more than one staff can summon the same type, so 16 counts
            // types, not staffs.
            types.add(summon.m_6095_());
            assertEquals(40.0, summon.m_21133_(Attributes.f_22277_));
            // QuickSummonSword summons must have 3.0 here and all others 1.5. The item id is the
            // failure message, so a wrong staff is named.
            assertEquals(summon instanceof QuickSummonSword ? 3.0 : 1.5, summon.m_21133_(Attributes.f_22279_), entry.getKey().toString());
            // The renderer class depends on the entity class: SummonSword subclasses need
            // SummonSwordRenderer, all other summons GeoNormalRenderer.
            assertEquals(summon instanceof SummonSword ? SummonSwordRenderer.class : GeoNormalRenderer.class, Minecraft.m_91087_().renderers.get(summon.m_6095_()).getClass());
        }
        assertEquals(16, types.size());
        assertInstanceOf(RegisterUtils.BaseProjRenderer.class, Minecraft.m_91087_().renderers.get(ModEntities.FEALING_PROJ.get()));
        assertInstanceOf(RegisterUtils.BaseProjRenderer.class, Minecraft.m_91087_().renderers.get(ModEntities.LASER_PROJ.get()));
    }
}
