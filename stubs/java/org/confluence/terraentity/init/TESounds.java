// Stand-in for Terra Entity's TESounds: the sound the mod plays.
package org.confluence.terraentity.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TESounds {
    public static final DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "terra_entity");
    public static final RegistryObject<SoundEvent> ROUTINE_SUMMON = SOUNDS.register("routine_summon",
            () -> new SoundEvent(new ResourceLocation("terra_entity", "routine_summon")));
}
