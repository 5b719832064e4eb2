// Stand-in for Terra Entity's TEProjectileEntities: its projectiles, and how a projectile type is registered.
package org.confluence.terraentity.init.entity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.confluence.terraentity.entity.proj.ParticleLineProj;
import org.confluence.terraentity.entity.proj.WhipEntity;

/**
 * Each constant queues a supplier on the shared ENTITIES register through registerProj, and the
 * entity type is built only when that register fires.
 */
public class TEProjectileEntities {
    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "terra_entity");
    public static final RegistryObject<EntityType<WhipEntity>> WHIP_PROJECTILE = registerProj("whip_projectile", WhipEntity::new, 0.5F, 0.5F);
    public static final RegistryObject<EntityType<ParticleLineProj>> VILE_SPIT_PROJ = registerProj("vile_spit_proj", ParticleLineProj::new, 0.5F, 0.5F);
    public static final RegistryObject<EntityType<ParticleLineProj>> SKULL = registerProj("skull", ParticleLineProj::new, 0.5F, 0.5F);
    public static final RegistryObject<EntityType<ParticleLineProj>> DEMON_SCYTHE_PROJ = registerProj("demon_scythe_proj", ParticleLineProj::new, 1.0F, 1.0F);

    public static <T extends Entity> RegistryObject<EntityType<T>> registerProj(String name, EntityType.EntityFactory<T> factory, float width, float height) {
        return ENTITIES.register(name, () -> new EntityType<>(factory, width, height));
    }
}
