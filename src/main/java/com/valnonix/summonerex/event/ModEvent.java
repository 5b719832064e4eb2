/*
 * Forwards the mod-bus EntityAttributeCreationEvent for summoner_expansion to
 * ModEntities.registerEntityAttributes, which attaches an attribute set to each summon entity
 * type.
 */
package com.valnonix.summonerex.event;

import com.valnonix.summonerex.init.ModEntities;

import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "summoner_expansion", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModEvent {

    @SubscribeEvent
    public static void registerEntityAttributes(EntityAttributeCreationEvent event) {
        ModEntities.registerEntityAttributes(event);
    }

}
