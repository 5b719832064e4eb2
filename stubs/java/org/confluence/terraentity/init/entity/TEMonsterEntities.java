// Stand-in for Terra Entity's TEMonsterEntities: the monsters the mod names; its small slimes are registered at 0.6 blocks.
package org.confluence.terraentity.init.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.Slime;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.confluence.terraentity.init.TEEntities;

public class TEMonsterEntities {
    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "terra_entity");
    public static final RegistryObject<EntityType<Mob>> EATER_OF_SOULS = TEEntities.registerCreature(ENTITIES, "eater_of_souls", Mob::new, 1.0F, 1.0F);
    public static final RegistryObject<EntityType<Mob>> DEMON_EYE = TEEntities.registerCreature(ENTITIES, "demon_eye", Mob::new, 0.8F, 0.8F);
    public static final RegistryObject<EntityType<Mob>> CURSED_SKULL = TEEntities.registerCreature(ENTITIES, "cursed_skull", Mob::new, 0.8F, 0.8F);
    public static final RegistryObject<EntityType<Mob>> DEMON = TEEntities.registerCreature(ENTITIES, "demon", Mob::new, 1.0F, 2.0F);
    public static final RegistryObject<EntityType<Slime>> LAVA_SLIME = slime("lava_slime");
    public static final RegistryObject<EntityType<Slime>> HONEY_SLIME = slime("honey_slime");
    public static final RegistryObject<EntityType<Slime>> BLACK_SLIME = slime("black_slime");
    public static final RegistryObject<EntityType<Slime>> GOLDEN_SLIME = slime("golden_slime");
    public static final RegistryObject<EntityType<Slime>> FLESH_SLIME = slime("flesh_slime");
    public static final RegistryObject<EntityType<Slime>> SPIKED_SLIME = slime("spiked_slime");
    public static final RegistryObject<EntityType<Slime>> SPIKED_JUNGLE_SLIME = slime("spiked_jungle_slime");
    public static final RegistryObject<EntityType<Slime>> SPIKED_ICE_SLIME = slime("spiked_ice_slime");

    private static RegistryObject<EntityType<Slime>> slime(String name) {
        return TEEntities.registerCreature(ENTITIES, name, Slime::new, 0.6F, 0.6F);
    }
}
