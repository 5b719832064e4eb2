// Stand-in for Terra Entity's mod class: registers its registries on its mod bus.
package org.confluence.terraentity;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.confluence.terraentity.init.TEAttributes;
import org.confluence.terraentity.init.TEEffects;
import org.confluence.terraentity.init.TESounds;
import org.confluence.terraentity.init.entity.TEAnimals;
import org.confluence.terraentity.init.entity.TEMonsterEntities;
import org.confluence.terraentity.init.entity.TEProjectileEntities;
import org.confluence.terraentity.init.entity.TESummonEntities;
import org.confluence.terraentity.init.item.TESummonItems;
import org.confluence.terraentity.init.item.TEWhipItems;

@Mod("terra_entity")
public class TerraEntity {
    public TerraEntity() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        TESounds.SOUNDS.register(bus);
        TEEffects.EFFECTS.register(bus);
        TEAttributes.ATTRIBUTES.register(bus);
        TESummonEntities.ENTITIES.register(bus);
        TEMonsterEntities.ENTITIES.register(bus);
        TEAnimals.ENTITIES.register(bus);
        TEProjectileEntities.ENTITIES.register(bus);
        TESummonItems.ITEMS.register(bus);
        TEWhipItems.ITEMS.register(bus);
    }
}
