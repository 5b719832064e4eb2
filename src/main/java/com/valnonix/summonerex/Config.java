/*
 * Declares per-item tuning values for summon staffs and whips as one ForgeConfigSpec. The static
 * block calls an empty init() on each of the four nested groups in turn. Each call initialises
 * that class, which runs its field initialisers, and each initialiser calls defineSummonItem or
 * defineWhip on the builder in Definitions. SPEC is built only after all four groups have run, so
 * it holds every item section in declaration order. Other code keeps the returned records and
 * reads current values through their accessor methods.
 */
package com.valnonix.summonerex;

import net.minecraftforge.common.ForgeConfigSpec;

public class Config {
    public static final ForgeConfigSpec SPEC;

    static {
        // Calling the empty init() initialises the group class. Without some access like this,
        // that group's values would not reach the builder before the build below.
        TerraEntitySummonWands.init();
        TerraEntityWhips.init();
        SummonerExpansionSummonWands.init();
        SummonerExpansionWhips.init();

        // The build has to come after all four init() calls, because values defined on BUILDER
        // later would not be part of SPEC.
        SPEC = Definitions.BUILDER.build();
    }

    /**
     * Each constant becomes a section named by its string, holding consume and baseAttackDamage.
     * SLIME_STAFF, for example, defaults to consume 1 and baseAttackDamage 3.0.
     */
    public static final class TerraEntitySummonWands extends Definitions {
        public static final SummonItemConfig SLIME_STAFF = defineSummonItem("slime_staff", 1, 3.0);
        public static final SummonItemConfig FINCH_STAFF = defineSummonItem("finch_staff", 1, 1.0);
        public static final SummonItemConfig IRON_GOLEM_STAFF = defineSummonItem("iron_golem_staff", 1, 12.0);
        public static final SummonItemConfig HORNET_STAFF = defineSummonItem("hornet_staff", 1, 10.0);
        public static final SummonItemConfig SCULK_WISP_STAFF = defineSummonItem("sculk_wisp_staff", 1, 20.0);
        public static final SummonItemConfig IMP_STAFF = defineSummonItem("imp_staff", 1, 14.0);
        public static final SummonItemConfig SNOW_FLINX_STAFF = defineSummonItem("snow_flinx_staff", 1, 14.0);
        public static final SummonItemConfig SUMMON_WOODEN_SWORD_STAFF = defineSummonItem("summon_wooden_sword_staff", 1, 2.0);
        public static final SummonItemConfig SUMMON_STONE_SWORD_STAFF = defineSummonItem("summon_stone_sword_staff", 1, 4.0);
        public static final SummonItemConfig SUMMON_IRON_SWORD_STAFF = defineSummonItem("summon_iron_sword_staff", 1, 5.5);
        public static final SummonItemConfig SUMMON_GOLDEN_SWORD_STAFF = defineSummonItem("summon_golden_sword_staff", 1, 9.0);
        public static final SummonItemConfig SUMMON_DIAMOND_SWORD_STAFF = defineSummonItem("summon_diamond_sword_staff", 1, 10.0);
        public static final SummonItemConfig SUMMON_NETHERITE_SWORD_STAFF = defineSummonItem("summon_netherite_sword_staff", 1, 12.0);
        public static final SummonItemConfig TERRAPRISMA = defineSummonItem("terraprisma", 1, 22.0);

        /**
         * Has no body; calling it from Config's static block is enough to initialise the class and
         * run the definitions above.
         */
        static void init(){}
    }

    /**
     * After the name, the arguments are damage, markDamage, attackSpeed, cooldown and range, in
     * that order. LEATHER_WHIP therefore defaults to damage 10.0, markDamage 1.0, attackSpeed 0.5,
     * cooldown 15 and range 0.9.
     */
    public static final class TerraEntityWhips extends Definitions {
        public static final WhipConfig LEATHER_WHIP = defineWhip("leather_whip", 10.0, 1.0, 0.5, 15, 0.9);
        public static final WhipConfig SLUB_WHIP = defineWhip("slub_whip", 8.0, 1.0, 0.2, 15, 0.5);
        public static final WhipConfig RUBY_WHIP = defineWhip("ruby_whip", 12.8, 1.0, 0.5, 15, 0.8);
        public static final WhipConfig AMBER_WHIP = defineWhip("amber_whip", 12.7, 1.0, 0.5, 15, 0.8);
        public static final WhipConfig TOPAZ_WHIP = defineWhip("topaz_whip", 12.5, 1.0, 0.5, 15, 0.8);
        public static final WhipConfig JADE_WHIP = defineWhip("jade_whip", 12.6, 1.0, 0.5, 15, 0.8);
        public static final WhipConfig DIAMOND_WHIP = defineWhip("diamond_whip", 12.7, 1.0, 0.5, 15, 0.8);
        public static final WhipConfig SAPPHIRE_WHIP = defineWhip("sapphire_whip", 12.6, 1.0, 0.5, 15, 0.8);
        public static final WhipConfig AMETHYST_WHIP = defineWhip("amethyst_whip", 12.5, 1.0, 0.5, 15, 0.8);
        public static final WhipConfig SWAMP_WHIP = defineWhip("swamp_whip", 16.0, 2.0, 1.0, 15, 1.5);
        public static final WhipConfig SNAPTHORN = defineWhip("snapthorn", 18.0, 3.0, 0.7, 15, 1.85);
        public static final WhipConfig SPINAL_TAP = defineWhip("spinal_tap", 29.0, 4.0, 0.8, 13, 1.6);
        /**
         * A markDamage of .0 is accepted, since every range in defineWhip includes zero as its
         * lower bound.
         */
        public static final WhipConfig FIRECRACKER = defineWhip("firecracker", 37.0, .0, 0.5, 15, 1.85);

        static void init(){}
    }

    /**
     * Unlike the first group, consume varies here. SUMMON_ZWEIENDER_STAFF defaults to consume 10
     * and baseAttackDamage 300.0.
     */
    public static final class SummonerExpansionSummonWands extends Definitions {
        public static final SummonItemConfig SUMMON_WOODEN_AXE_STAFF = defineSummonItem("summon_wooden_axe_staff", 2, 5.0);
        public static final SummonItemConfig SUMMON_ANCIENT_SPEAR_STAFF = defineSummonItem("summon_ancient_spear_staff", 3, 25.0);
        public static final SummonItemConfig SUMMON_ZWEIENDER_STAFF = defineSummonItem("summon_zweiender_staff", 10, 300.0);
        public static final SummonItemConfig SUMMON_SNOW_FLAKE_STAFF = defineSummonItem("summon_snow_flake_staff", 3, 20.0);
        public static final SummonItemConfig SUMMON_SOUL_STAFF = defineSummonItem("summon_soul_staff", 1, 7.0);
        public static final SummonItemConfig SUMMON_ELEMENTAL_AXE_STAFF = defineSummonItem("summon_elemental_axe_staff", 1, 30.0);
        public static final SummonItemConfig SUMMON_MAGIC_DAGGER_STAFF = defineSummonItem("summon_magic_dagger_staff", 1, 3.0);
        public static final SummonItemConfig SUMMON_DEATH_EYE_STAFF = defineSummonItem("summon_death_eye_staff", 1, 1.0);
        public static final SummonItemConfig SUMMON_EQUI_SWORD_STAFF = defineSummonItem("summon_equi_sword_staff", 1, 2.0);
        public static final SummonItemConfig SUMMON_DEADLY_SPHERE_STAFF = defineSummonItem("summon_deadly_sphere_staff", 2, 11.0);
        public static final SummonItemConfig SUMMON_BLADE_STAFF = defineSummonItem("summon_blade_staff", 1, 6.0);
        public static final SummonItemConfig SUMMON_FEALING_STAFF = defineSummonItem("summon_fealing_staff", 1, 3.0);
        public static final SummonItemConfig SUMMON_EATER_STAFF = defineSummonItem("summon_eater_staff", 1, 6.0);
        public static final SummonItemConfig SUMMON_LASER_EYE_STAFF = defineSummonItem("summon_laser_eye_staff", 1, 6.0);
        public static final SummonItemConfig SUMMON_CURSED_SKULL_STAFF = defineSummonItem("summon_cursed_skull_staff", 2, 80.0);
        public static final SummonItemConfig SUMMON_DEMON_STAFF = defineSummonItem("summon_demon_staff", 3, 60.0);
        public static final SummonItemConfig SUMMON_FEALING_PLUS_STAFF = defineSummonItem("summon_fealing_plus_staff", 1, 50.0);
        public static final SummonItemConfig SUMMON_SCULK_WISP_PLUS_STAFF = defineSummonItem("summon_sculk_wisp_plus_staff", 1, 60.0);

        static void init(){}
    }

    /**
     * All six whips share markDamage 1.0, attackSpeed 0.5, cooldown 15 and range 0.8 and differ
     * only in damage.
     */
    public static final class SummonerExpansionWhips extends Definitions {
        public static final WhipConfig COB_WHIP = defineWhip("cob_whip", 5.0, 1.0, 0.5, 15, 0.8);
        public static final WhipConfig COLD_WHIP = defineWhip("cold_whip", 15.0, 1.0, 0.5, 15, 0.8);
        public static final WhipConfig ELECTRIC_WHIP = defineWhip("electric_whip", 25.0, 1.0, 0.5, 15, 0.8);
        public static final WhipConfig CORRUPT_WHIP = defineWhip("corrupt_whip", 30.0, 1.0, 0.5, 15, 0.8);
        public static final WhipConfig CRIMSON_WHIP = defineWhip("crimson_whip", 30.0, 1.0, 0.5, 15, 0.8);
        public static final WhipConfig ZENITH_WHIP = defineWhip("zenith_whip", 60.0, 1.0, 0.5, 15, 0.8);

        static void init(){}
    }

    /**
     * Bundles the two handles returned by defineSummonItem. The accessors call get() on every use,
     * so they return the value currently loaded, not one captured at definition time.
     */
    public static record SummonItemConfig(ForgeConfigSpec.IntValue consume, ForgeConfigSpec.DoubleValue baseAttackDamage) {
        public int consumeValue() {
            return consume.get();
        }
        /**
         * floatValue() narrows the stored double; a configured value above Float.MAX_VALUE becomes
         * Float.POSITIVE_INFINITY.
         */
        public float baseAttackDamageValue() {
            return baseAttackDamage.get().floatValue();
        }
    }

    /**
     * Follows the same pattern for whips: the accessors narrow four double values to float and
     * return the int cooldown unchanged.
     */
    public static record WhipConfig(ForgeConfigSpec.DoubleValue damage, ForgeConfigSpec.DoubleValue markDamage,
                             ForgeConfigSpec.DoubleValue attackSpeed, ForgeConfigSpec.IntValue cooldown,
                             ForgeConfigSpec.DoubleValue range){
        public float damageValue() {
            return damage.get().floatValue();
        }
        public float markDamageValue() {
            return markDamage.get().floatValue();
        }
        public float attackSpeedValue() {
            return attackSpeed.get().floatValue();
        }
        public int cooldownValue() {
            return cooldown.get();
        }
        public float rangeValue() {
            return range.get().floatValue();
        }
    }

    // Holds the builder outside Config, so a nested class initialised before Config still defines its values before SPEC is built
    private static class Definitions {
        /**
         * Shared by all four groups; the order in which their definitions run is the order their
         * sections are added.
         */
        private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

        /**
         * push opens a section named after the item and pop closes it, so each item's keys are
         * scoped to that item. A push without its pop would nest every later item inside this one.
         */
        static SummonItemConfig defineSummonItem(String itemName, int consume, double baseAttackDamage) {
            BUILDER.push(itemName);
            // The range 0 to Integer.MAX_VALUE is inclusive, so consume may be zero but never
            // negative.
            ForgeConfigSpec.IntValue consumeValue = BUILDER.defineInRange("consume", consume, 0, Integer.MAX_VALUE);
            ForgeConfigSpec.DoubleValue baseAttackDamageValue = BUILDER.defineInRange("baseAttackDamage", baseAttackDamage, 0.0, Double.MAX_VALUE);
            BUILDER.pop();
            return new SummonItemConfig(consumeValue, baseAttackDamageValue);
        }

        /**
         * Runs the same push, define, pop sequence as defineSummonItem, with five keys per whip
         * section. The record receives the handles in the order they were defined.
         */
        static WhipConfig defineWhip(String itemName, double damage, double markDamage,
                                      double attackSpeed, int cooldown, double range) {
            BUILDER.push(itemName);
            ForgeConfigSpec.DoubleValue damageValue = BUILDER.defineInRange("damage", damage, 0.0, Double.MAX_VALUE);
            ForgeConfigSpec.DoubleValue markDamageValue = BUILDER.defineInRange("markDamage", markDamage, 0.0, Double.MAX_VALUE);
            ForgeConfigSpec.DoubleValue attackSpeedValue = BUILDER.defineInRange("attackSpeed", attackSpeed, 0.0, Double.MAX_VALUE);
            // cooldown is the only integer key; like consume, it allows 0 up to Integer.MAX_VALUE.
            ForgeConfigSpec.IntValue cooldownValue = BUILDER.defineInRange("cooldown", cooldown, 0, Integer.MAX_VALUE);
            ForgeConfigSpec.DoubleValue rangeValue = BUILDER.defineInRange("range", range, 0.0, Double.MAX_VALUE);
            BUILDER.pop();
            return new WhipConfig(damageValue, markDamageValue, attackSpeedValue, cooldownValue, rangeValue);
        }
    }
}
