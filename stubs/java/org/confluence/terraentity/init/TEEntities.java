// Stand-in for Terra Entity's TEEntities: registers a creature's entity type.
package org.confluence.terraentity.init;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class TEEntities {
    public static <T extends Mob> RegistryObject<EntityType<T>> registerCreature(DeferredRegister<EntityType<?>> register, String name,
                                                                               EntityType.EntityFactory<T> factory, float width, float height) {
        return register.register(name, () -> new EntityType<>(factory, width, height));
    }
}
