/*
 * Declares every item in the summoner_expansion namespace on one Forge DeferredRegister and
 * exposes each as a static RegistryObject handle. Ten plain Item entries come first. Summon staffs
 * and whips follow, and their construction is handed to ConfigurableItemRegistry along with a
 * Config entry, numeric stats and, for staffs, an entity holder and a tooltip key. The static
 * fields are filled in declaration order when the class initializes, and each one queues a
 * supplier on ITEMS. The plain Item suppliers run only later, when the item registry event fires,
 * so register must be called with the mod event bus before any handle can resolve.
 */
package com.valnonix.summonerex.init;

import com.valnonix.summonerex.Config;
import com.valnonix.summonerex.item.ConfigurableItemRegistry;

import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.confluence.terraentity.init.entity.TESummonEntities;
import org.confluence.terraentity.item.BaseWhipItem;

/**
 * Holds only static state. Calling register triggers class initialization first, so every field
 * below is already queued on ITEMS by the time the register is attached to a bus.
 */
public class ModItems {

    /**
     * Must stay the first field, because static initializers run top to bottom and every later
     * field calls ITEMS, which would still be null if it were declared below them. Names get this
     * namespace as a prefix, so summon_soul_item becomes summoner_expansion:summon_soul_item.
     * DeferredRegister rejects a name registered twice, so each string here must be unique.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "summoner_expansion");
    /**
     * Plain Items with default Item.Properties, meaning no durability and the default stack size
     * of 64. The lambda is stored, not run, so the Item is constructed only when the registry
     * event fires; calling get() on the handle before then fails.
     */
    public static final RegistryObject<Item> SUMMON_ANCIENT_SPEAR_ITEM = ITEMS.register("summon_ancient_spear_item", () ->
            new Item(new Item.Properties()));
    public static final RegistryObject<Item> SUMMON_ZWEIENDER_ITEM = ITEMS.register("summon_zweiender_item", () ->
            new Item(new Item.Properties()));
    public static final RegistryObject<Item> SUMMON_MAGIC_DAGGER_ITEM = ITEMS.register("summon_magic_dagger_item", () ->
            new Item(new Item.Properties()));
    public static final RegistryObject<Item> SUMMON_SNOW_FLAKE_ITEM = ITEMS.register("summon_snow_flake_item", () ->
            new Item(new Item.Properties()));
    public static final RegistryObject<Item> SUMMON_SOUL_ITEM = ITEMS.register("summon_soul_item", () ->
            new Item(new Item.Properties()));
    public static final RegistryObject<Item> SUMMON_ELEMENTAL_AXE_ITEM = ITEMS.register("summon_elemental_axe_item", () ->
            new Item(new Item.Properties()));
    public static final RegistryObject<Item> SUMMON_DEATH_EYE_ITEM = ITEMS.register("summon_death_eye_item", () ->
            new Item(new Item.Properties()));
    public static final RegistryObject<Item> SUMMON_EQUI_SWORD_ITEM = ITEMS.register("summon_equi_sword_item", () ->
            new Item(new Item.Properties()));
    public static final RegistryObject<Item> SUMMON_DEADLY_SPHERE_ITEM = ITEMS.register("summon_deadly_sphere_item", () ->
            new Item(new Item.Properties()));
    /**
     * Last of the ten plain items. Each plain item name has a staff with the same stem further
     * down, for example summon_blade_item and summon_blade_staff.
     */
    public static final RegistryObject<Item> SUMMON_BLADE_ITEM = ITEMS.register("summon_blade_item", () ->
            new Item(new Item.Properties()));

    // Summon Wands
    public static final RegistryObject<Item> SUMMON_WOODEN_AXE_STAFF = ConfigurableItemRegistry.registerConfigSummonItem(
            ITEMS,
            "summon_wooden_axe_staff",
            ModEntities.SUMMON_WOODEN_AXE,
            Config.SummonerExpansionSummonWands.SUMMON_WOODEN_AXE_STAFF,
            2,
            5.0f,
            "tooltip.summoner_expansion.normal_summon_sword"
    );
    /**
     * Each staff passes the shared register, its registry name, the ModEntities holder it is
     * paired with, its Config entry, an int, a float and a tooltip translation key. The two
     * numbers change from staff to staff and are interpreted by ConfigurableItemRegistry; they
     * range from 1 and 1.0f for the death eye staff to 10 and 300.0f for the zweiender staff.
     */
    public static final RegistryObject<Item> SUMMON_ANCIENT_SPEAR_STAFF = ConfigurableItemRegistry.registerConfigSummonItem(
            ITEMS,
            "summon_ancient_spear_staff",
            ModEntities.SUMMON_ANCIENT_SPEAR,
            Config.SummonerExpansionSummonWands.SUMMON_ANCIENT_SPEAR_STAFF,
            3,
            25.0f,
            "tooltip.summoner_expansion.normal_summon_sword"
    );
    /**
     * Has the largest numbers of all the staffs: 10 and 300.0f, against 3 and 25.0f for the
     * ancient spear staff just above.
     */
    public static final RegistryObject<Item> SUMMON_ZWEIENDER_STAFF = ConfigurableItemRegistry.registerConfigSummonItem(
            ITEMS,
            "summon_zweiender_staff",
            ModEntities.SUMMON_ZWEIENDER,
            Config.SummonerExpansionSummonWands.SUMMON_ZWEIENDER_STAFF,
            10,
            300.0f,
            "tooltip.summoner_expansion.normal_summon_sword"
    );
    public static final RegistryObject<Item> SUMMON_SNOW_FLAKE_STAFF = ConfigurableItemRegistry.registerConfigSummonItem(
            ITEMS,
            "summon_snow_flake_staff",
            ModEntities.SUMMON_SNOW_FLAKE,
            Config.SummonerExpansionSummonWands.SUMMON_SNOW_FLAKE_STAFF,
            3,
            20.0f,
            "tooltip.summoner_expansion.normal_summon_sword"
    );
    public static final RegistryObject<Item> SUMMON_SOUL_STAFF = ConfigurableItemRegistry.registerConfigSummonItem(
            ITEMS,
            "summon_soul_staff",
            ModEntities.SUMMON_SOUL,
            Config.SummonerExpansionSummonWands.SUMMON_SOUL_STAFF,
            1,
            7.0f,
            "tooltip.summoner_expansion.normal_summon_sword"
    );
    public static final RegistryObject<Item> SUMMON_ELEMENTAL_AXE_STAFF = ConfigurableItemRegistry.registerConfigSummonItem(
            ITEMS,
            "summon_elemental_axe_staff",
            ModEntities.SUMMON_ELEMENTAL_AXE,
            Config.SummonerExpansionSummonWands.SUMMON_ELEMENTAL_AXE_STAFF,
            1,
            30.0f,
            "tooltip.summoner_expansion.normal_summon_sword"
    );
    /**
     * The tooltip key switches here from normal_summon_sword, which the six staffs above share, to
     * quick_summon_sword, which the next five staffs use, ending with summon_blade_staff.
     */
    public static final RegistryObject<Item> SUMMON_MAGIC_DAGGER_STAFF = ConfigurableItemRegistry.registerConfigSummonItem(
            ITEMS,
            "summon_magic_dagger_staff",
            ModEntities.SUMMON_MAGIC_DAGGER,
            Config.SummonerExpansionSummonWands.SUMMON_MAGIC_DAGGER_STAFF,
            1,
            3.0f,
            "tooltip.summoner_expansion.quick_summon_sword"
    );
    public static final RegistryObject<Item> SUMMON_DEATH_EYE_STAFF = ConfigurableItemRegistry.registerConfigSummonItem(
            ITEMS,
            "summon_death_eye_staff",
            ModEntities.SUMMON_DEATH_EYE,
            Config.SummonerExpansionSummonWands.SUMMON_DEATH_EYE_STAFF,
            1,
            1.0f,
            "tooltip.summoner_expansion.quick_summon_sword"
    );
    public static final RegistryObject<Item> SUMMON_EQUI_SWORD_STAFF = ConfigurableItemRegistry.registerConfigSummonItem(
            ITEMS,
            "summon_equi_sword_staff",
            ModEntities.SUMMON_EQUI_SWORD,
            Config.SummonerExpansionSummonWands.SUMMON_EQUI_SWORD_STAFF,
            1,
            2.0f,
            "tooltip.summoner_expansion.quick_summon_sword"
    );
    public static final RegistryObject<Item> SUMMON_DEADLY_SPHERE_STAFF = ConfigurableItemRegistry.registerConfigSummonItem(
            ITEMS,
            "summon_deadly_sphere_staff",
            ModEntities.SUMMON_DEADLY_SPHERE,
            Config.SummonerExpansionSummonWands.SUMMON_DEADLY_SPHERE_STAFF,
            2,
            11.0f,
            "tooltip.summoner_expansion.quick_summon_sword"
    );
    public static final RegistryObject<Item> SUMMON_BLADE_STAFF = ConfigurableItemRegistry.registerConfigSummonItem(
            ITEMS,
            "summon_blade_staff",
            ModEntities.SUMMON_BLADE,
            Config.SummonerExpansionSummonWands.SUMMON_BLADE_STAFF,
            1,
            6.0f,
            "tooltip.summoner_expansion.quick_summon_sword"
    );
    /**
     * From here the fly_ranged_attack_summons tooltip key covers the last seven staffs of the
     * list.
     */
    public static final RegistryObject<Item> SUMMON_FEALING_STAFF = ConfigurableItemRegistry.registerConfigSummonItem(
            ITEMS,
            "summon_fealing_staff",
            ModEntities.SUMMON_FEALING,
            Config.SummonerExpansionSummonWands.SUMMON_FEALING_STAFF,
            1,
            3.0f,
            "tooltip.summoner_expansion.fly_ranged_attack_summons"
    );
    public static final RegistryObject<Item> SUMMON_EATER_STAFF = ConfigurableItemRegistry.registerConfigSummonItem(
            ITEMS,
            "summon_eater_staff",
            ModEntities.SUMMON_EATER,
            Config.SummonerExpansionSummonWands.SUMMON_EATER_STAFF,
            1,
            6.0f,
            "tooltip.summoner_expansion.fly_ranged_attack_summons"
    );
    public static final RegistryObject<Item> SUMMON_LASER_EYE_STAFF = ConfigurableItemRegistry.registerConfigSummonItem(
            ITEMS,
            "summon_laser_eye_staff",
            ModEntities.SUMMON_LASER_EYE,
            Config.SummonerExpansionSummonWands.SUMMON_LASER_EYE_STAFF,
            1,
            6.0f,
            "tooltip.summoner_expansion.fly_ranged_attack_summons"
    );
    public static final RegistryObject<Item> SUMMON_CURSED_SKULL_STAFF = ConfigurableItemRegistry.registerConfigSummonItem(
            ITEMS,
            "summon_cursed_skull_staff",
            ModEntities.SUMMON_CURSED_SKULL,
            Config.SummonerExpansionSummonWands.SUMMON_CURSED_SKULL_STAFF,
            2,
            80.0f,
            "tooltip.summoner_expansion.fly_ranged_attack_summons"
    );
    public static final RegistryObject<Item> SUMMON_DEMON_STAFF = ConfigurableItemRegistry.registerConfigSummonItem(
            ITEMS,
            "summon_demon_staff",
            ModEntities.SUMMON_DEMON,
            Config.SummonerExpansionSummonWands.SUMMON_DEMON_STAFF,
            3,
            60.0f,
            "tooltip.summoner_expansion.fly_ranged_attack_summons"
    );
    /**
     * Passes the same ModEntities.SUMMON_FEALING holder as summon_fealing_staff. The two items
     * differ only in registry name, Config entry and the float argument, which is 50.0f here
     * against 3.0f there.
     */
    public static final RegistryObject<Item> SUMMON_FEALING_PLUS_STAFF = ConfigurableItemRegistry.registerConfigSummonItem(
            ITEMS,
            "summon_fealing_plus_staff",
            ModEntities.SUMMON_FEALING,
            Config.SummonerExpansionSummonWands.SUMMON_FEALING_PLUS_STAFF,
            1,
            50.0f,
            "tooltip.summoner_expansion.fly_ranged_attack_summons"
    );
    /**
     * The only staff whose entity holder comes from the terraentity library's TESummonEntities
     * rather than ModEntities. That class has to load for this field, and so for the whole of
     * ModItems, to initialize.
     */
    public static final RegistryObject<Item> SUMMON_SCULK_WISP_PLUS_STAFF = ConfigurableItemRegistry.registerConfigSummonItem(
            ITEMS,
            "summon_sculk_wisp_plus_staff",
            TESummonEntities.SCULK_WISP,
            Config.SummonerExpansionSummonWands.SUMMON_SCULK_WISP_PLUS_STAFF,
            1,
            60.0f,
            "tooltip.summoner_expansion.fly_ranged_attack_summons"
    );

    /**
     * Whips go through registerConfigWhip and are typed as the library's BaseWhipItem. Of the five
     * numeric arguments, only the first float changes between whips, from 5.0f here up to 60.0f
     * for zenith_whip; 1.0f, 0.5f, 15 and 0.8f are the same in all six. The final lambda receives
     * a properties object from ConfigurableItemRegistry and sets durability, here to 100.
     */
    public static final RegistryObject<BaseWhipItem> COB_WHIP = ConfigurableItemRegistry.registerConfigWhip(ITEMS,
            "cob_whip", Config.SummonerExpansionWhips.COB_WHIP,
            5.0f,
            1.0f,
            0.5f,
            15,
            0.8f,
            prop -> prop.setDurability(100));

    public static final RegistryObject<BaseWhipItem> COLD_WHIP = ConfigurableItemRegistry.registerConfigWhip(ITEMS,
            "cold_whip", Config.SummonerExpansionWhips.COLD_WHIP,
            15.0f,
            1.0f,
            0.5f,
            15,
            0.8f,
            prop -> prop.setDurability(1000));

    public static final RegistryObject<BaseWhipItem> ELECTRIC_WHIP = ConfigurableItemRegistry.registerConfigWhip(ITEMS,
            "electric_whip", Config.SummonerExpansionWhips.ELECTRIC_WHIP,
            25.0f,
            1.0f,
            0.5f,
            15,
            0.8f,
            prop -> prop.setDurability(1500));

    /**
     * Uses the same numbers as crimson_whip, 30.0f and durability 3000, so the two differ only in
     * registry name and Config entry.
     */
    public static final RegistryObject<BaseWhipItem> CORRUPT_WHIP = ConfigurableItemRegistry.registerConfigWhip(ITEMS,
            "corrupt_whip", Config.SummonerExpansionWhips.CORRUPT_WHIP,
            30.0f,
            1.0f,
            0.5f,
            15,
            0.8f,
            prop -> prop.setDurability(3000));

    public static final RegistryObject<BaseWhipItem> CRIMSON_WHIP = ConfigurableItemRegistry.registerConfigWhip(ITEMS,
            "crimson_whip", Config.SummonerExpansionWhips.CRIMSON_WHIP,
            30.0f,
            1.0f,
            0.5f,
            15,
            0.8f,
            prop -> prop.setDurability(3000));

    /**
     * Has the highest values of the whips: 60.0f, which is twelve times cob_whip's 5.0f, and
     * durability 10000, which is a hundred times cob_whip's 100.
     */
    public static final RegistryObject<BaseWhipItem> ZENITH_WHIP = ConfigurableItemRegistry.registerConfigWhip(ITEMS,
            "zenith_whip", Config.SummonerExpansionWhips.ZENITH_WHIP,
            60.0f,
            1.0f,
            0.5f,
            15,
            0.8f,
            prop -> prop.setDurability(10000)
    );

    /**
     * Attaches ITEMS to the given bus so that Forge fires its registration there; this should be
     * the mod-loading bus. DeferredRegister refuses to be attached a second time, so this should
     * be called once.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
