// Stand-in for Terra Entity's TESummonItems: its 14 staffs, each registered with its fixed cost and damage.
package org.confluence.terraentity.init.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Item.Properties;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

import org.confluence.terraentity.init.entity.TESummonEntities;
import org.confluence.terraentity.item.SummonItem;

/**
 * The static block queues fourteen staffs on ITEMS. Each supplier builds a SummonItem with a cost
 * of 1, a base damage and the matching TESummonEntities object, so no item exists until ITEMS
 * fires.
 */
public class TESummonItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "terra_entity");

    static {
        ITEMS.register("slime_staff", () -> new SummonItem<>(new Properties(), TESummonEntities.SUMMON_SLIME, 1, 3.0F));
        ITEMS.register("finch_staff", () -> new SummonItem<>(new Properties(), TESummonEntities.SUMMON_FINCH, 1, 1.0F));
        ITEMS.register("iron_golem_staff", () -> new SummonItem<>(new Properties(), TESummonEntities.SUMMON_IRON_GOLEM, 1, 12.0F));
        ITEMS.register("hornet_staff", () -> new SummonItem<>(new Properties(), TESummonEntities.SUMMON_HORNET, 1, 10.0F));
        ITEMS.register("sculk_wisp_staff", () -> new SummonItem<>(new Properties(), TESummonEntities.SCULK_WISP, 1, 20.0F));
        ITEMS.register("imp_staff", () -> new SummonItem<>(new Properties(), TESummonEntities.IMP, 1, 14.0F));
        ITEMS.register("snow_flinx_staff", () -> new SummonItem<>(new Properties(), TESummonEntities.SUMMON_SNOW_FLINX, 1, 14.0F));
        ITEMS.register("summon_wooden_sword_staff", () -> new SummonItem<>(new Properties(), TESummonEntities.SUMMON_WOODEN_SWORD, 1, 2.0F));
        ITEMS.register("summon_stone_sword_staff", () -> new SummonItem<>(new Properties(), TESummonEntities.SUMMON_STONE_SWORD, 1, 4.0F));
        ITEMS.register("summon_iron_sword_staff", () -> new SummonItem<>(new Properties(), TESummonEntities.SUMMON_IRON_SWORD, 1, 5.5F));
        ITEMS.register("summon_golden_sword_staff", () -> new SummonItem<>(new Properties(), TESummonEntities.SUMMON_GOLDEN_SWORD, 1, 9.0F));
        ITEMS.register("summon_diamond_sword_staff", () -> new SummonItem<>(new Properties(), TESummonEntities.SUMMON_DIAMOND_SWORD, 1, 10.0F));
        ITEMS.register("summon_netherite_sword_staff", () -> new SummonItem<>(new Properties(), TESummonEntities.SUMMON_NETHERITE_SWORD, 1, 12.0F));
        ITEMS.register("terraprisma", () -> new SummonItem<>(new Properties(), TESummonEntities.TERRAPRISMA, 1, 22.0F));
    }
}
