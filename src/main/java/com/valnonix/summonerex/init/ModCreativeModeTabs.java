/*
 * Builds one creative-mode tab for the summoner_expansion namespace through a deferred register
 * and fills it with the mod's summoning staffs and whips. The tab exists only once
 * register(eventBus) has attached CREATIVE_MODE_TABS to the bus. ModItems entries are read inside
 * suppliers rather than at class load, so loading this class does not force them to resolve.
 */
package com.valnonix.summonerex.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModCreativeModeTabs {

    /**
     * Deferred register for the creative tab registry; entries added to it exist only after
     * register(eventBus) runs and the registry event fires.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.f_279569_, "summoner_expansion");
    /**
     * Registered under the id summoner_expansion:tutorial. The field name plays no part in that
     * id, so changing the string changes the registry id while references through this field keep
     * working.
     */
    public static final RegistryObject<CreativeModeTab> SUMMONER_EXPANSION_TAB = CREATIVE_MODE_TABS.register("tutorial",
            () -> CreativeModeTab.builder()
                    .m_257737_(() -> new ItemStack(ModItems.SUMMON_ZWEIENDER_STAFF.get()))
                    .m_257941_(Component.m_237115_("creativetab.summoner_expansion"))
                    .m_257501_((itemDisplayParameters, output) -> {
                        // Each item is fetched with get() inside this lambda, so the ModItems
                        // entries must already be registered when the tab's contents are built.
                        // The list puts the 18 staffs first, then the 6 whips.
                        output.m_246326_(ModItems.SUMMON_ZWEIENDER_STAFF.get());
                        output.m_246326_(ModItems.SUMMON_ANCIENT_SPEAR_STAFF.get());
                        output.m_246326_(ModItems.SUMMON_WOODEN_AXE_STAFF.get());
                        output.m_246326_(ModItems.SUMMON_SNOW_FLAKE_STAFF.get());
                        output.m_246326_(ModItems.SUMMON_SOUL_STAFF.get());
                        output.m_246326_(ModItems.SUMMON_ELEMENTAL_AXE_STAFF.get());
                        output.m_246326_(ModItems.SUMMON_MAGIC_DAGGER_STAFF.get());
                        output.m_246326_(ModItems.SUMMON_DEATH_EYE_STAFF.get());
                        output.m_246326_(ModItems.SUMMON_EQUI_SWORD_STAFF.get());
                        output.m_246326_(ModItems.SUMMON_DEADLY_SPHERE_STAFF.get());
                        output.m_246326_(ModItems.SUMMON_BLADE_STAFF.get());
                        output.m_246326_(ModItems.SUMMON_FEALING_STAFF.get());
                        output.m_246326_(ModItems.SUMMON_EATER_STAFF.get());
                        output.m_246326_(ModItems.SUMMON_LASER_EYE_STAFF.get());
                        output.m_246326_(ModItems.SUMMON_CURSED_SKULL_STAFF.get());
                        output.m_246326_(ModItems.SUMMON_DEMON_STAFF.get());
                        output.m_246326_(ModItems.SUMMON_FEALING_PLUS_STAFF.get());
                        output.m_246326_(ModItems.SUMMON_SCULK_WISP_PLUS_STAFF.get());
                        output.m_246326_(ModItems.COB_WHIP.get());
                        output.m_246326_(ModItems.COLD_WHIP.get());
                        output.m_246326_(ModItems.CORRUPT_WHIP.get());
                        output.m_246326_(ModItems.CRIMSON_WHIP.get());
                        output.m_246326_(ModItems.ELECTRIC_WHIP.get());
                        output.m_246326_(ModItems.ZENITH_WHIP.get());
                    })
                    .m_257652_());

    /**
     * Must be called with the mod event bus; otherwise the tab is never registered and
     * SUMMONER_EXPANSION_TAB.get() fails.
     */
    public static void register(IEventBus eventBus) {
        CREATIVE_MODE_TABS.register(eventBus);
    }

}
