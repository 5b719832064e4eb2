/*
 * Mod entry point that Forge builds for the id summoner_expansion. It takes the mod event bus,
 * registers the common config spec, and then hands the bus to the item, entity and creative-tab
 * registers, in that order.
 */
package com.valnonix.summonerex;

import com.valnonix.summonerex.init.ModCreativeModeTabs;
import com.valnonix.summonerex.init.ModEntities;
import com.valnonix.summonerex.init.ModItems;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("summoner_expansion")
public class SummonerExpansion {
    public SummonerExpansion() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Config.SPEC);
        ModItems.register(modEventBus);
        ModEntities.register(modEventBus);
        ModCreativeModeTabs.register(modEventBus);
    }
}
