// Stand-in for Terra Entity's TESummonEntities: the summons of its 14 staffs.
package org.confluence.terraentity.init.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Items;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.confluence.terraentity.entity.summon.AbstractSummonMob;
import org.confluence.terraentity.entity.summon.SculkWisp;
import org.confluence.terraentity.entity.summon.SummonSword;
import org.confluence.terraentity.init.TEEntities;

/**
 * Summon entity types are queued on this class's own ENTITIES register through
 * TEEntities.registerCreature. Plain summons are 0.6 by 0.6, each sword is 1.0 by 1.0 with the
 * same item supplier and colour, and SCULK_WISP has its own 0.5-sized class. ENTITIES has to be
 * declared first, because every later static field uses it while the class loads.
 */
public class TESummonEntities {
    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "terra_entity");
    public static final RegistryObject<EntityType<AbstractSummonMob>> SUMMON_SLIME = summon("summon_slime");
    public static final RegistryObject<EntityType<AbstractSummonMob>> SUMMON_FINCH = summon("summon_finch");
    public static final RegistryObject<EntityType<AbstractSummonMob>> SUMMON_IRON_GOLEM = summon("summon_iron_golem");
    public static final RegistryObject<EntityType<AbstractSummonMob>> SUMMON_HORNET = summon("summon_hornet");
    public static final RegistryObject<EntityType<SculkWisp>> SCULK_WISP = TEEntities.registerCreature(ENTITIES, "sculk_wisp", SculkWisp::new, 0.5F, 0.5F);
    public static final RegistryObject<EntityType<AbstractSummonMob>> IMP = summon("imp");
    public static final RegistryObject<EntityType<AbstractSummonMob>> SUMMON_SNOW_FLINX = summon("summon_snow_flinx");
    public static final RegistryObject<EntityType<SummonSword>> SUMMON_WOODEN_SWORD = sword("summon_wooden_sword");
    public static final RegistryObject<EntityType<SummonSword>> SUMMON_STONE_SWORD = sword("summon_stone_sword");
    public static final RegistryObject<EntityType<SummonSword>> SUMMON_IRON_SWORD = sword("summon_iron_sword");
    public static final RegistryObject<EntityType<SummonSword>> SUMMON_GOLDEN_SWORD = sword("summon_golden_sword");
    public static final RegistryObject<EntityType<SummonSword>> SUMMON_DIAMOND_SWORD = sword("summon_diamond_sword");
    public static final RegistryObject<EntityType<SummonSword>> SUMMON_NETHERITE_SWORD = sword("summon_netherite_sword");
    public static final RegistryObject<EntityType<SummonSword>> TERRAPRISMA = sword("terraprisma");

    private static RegistryObject<EntityType<AbstractSummonMob>> summon(String name) {
        return TEEntities.registerCreature(ENTITIES, name, AbstractSummonMob::new, 0.6F, 0.6F);
    }

    private static RegistryObject<EntityType<SummonSword>> sword(String name) {
        return TEEntities.registerCreature(ENTITIES, name, (e, l) -> new SummonSword(e, l, () -> Items.f_42423_, 0xffffff), 1.0F, 1.0F);
    }
}
