/*
 * Hooks entity renderer registration into client start-up. The annotation subscribes this class to
 * the mod event bus on the client only, and the handler forwards the RegisterRenderers event to
 * ModEntities.registerRenderers.
 */
package com.valnonix.summonerex.client.event;

import com.valnonix.summonerex.init.ModEntities;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "summoner_expansion", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ModClientEvent {
    @SubscribeEvent
    public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        ModEntities.registerRenderers(event);
    }
}
