// Stand-in for Terra Entity's TEAnimals: the animal the mod names.
package org.confluence.terraentity.init.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.confluence.terraentity.init.TEEntities;

public class TEAnimals {
    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "terra_entity");
    public static final RegistryObject<EntityType<Mob>> FAIRY = TEEntities.registerCreature(ENTITIES, "fairy", Mob::new, 0.4F, 0.4F);
}
