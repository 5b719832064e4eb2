// Stand-in for Terra Entity's TEEffects: the Summon Focus effect a whip marks a target with.
package org.confluence.terraentity.init;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TEEffects {
    public static final DeferredRegister<MobEffect> EFFECTS = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "terra_entity");
    public static final RegistryObject<MobEffect> SUMMON_FOCUS = EFFECTS.register("summon_focus", MobEffect::new);
}
