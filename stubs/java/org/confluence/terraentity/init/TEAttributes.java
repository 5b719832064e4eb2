// Stand-in for Terra Entity's TEAttributes: the summoner's attributes, with their defaults.
package org.confluence.terraentity.init;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TEAttributes {
    public static final DeferredRegister<Attribute> ATTRIBUTES = DeferredRegister.create(ForgeRegistries.ATTRIBUTES, "terra_entity");
    public static final RegistryObject<Attribute> SUMMON_DAMAGE = register("summon_damage", 0.0);
    public static final RegistryObject<Attribute> MARK_DAMAGE = register("mark_damage", 0.0);
    public static final RegistryObject<Attribute> WHIP_RANGE = register("whip_range", 1.0);
    public static final RegistryObject<Attribute> SUMMON_CAPACITY = register("summon_capacity", 1.0);

    private static RegistryObject<Attribute> register(String name, double defaultValue) {
        return ATTRIBUTES.register(name, () -> new Attribute("attribute.name.terra_entity." + name, defaultValue));
    }
}
