/*
 * Reroutes item registration in the static initializer of TESummonItems, where every
 * DeferredRegister.register call passes through one redirect. Fourteen named staffs go to
 * ConfigurableItemRegistry.registerConfigSummonItem. Each passes its summon entity, a
 * Config.TerraEntitySummonWands entry, the int 1, a float and a tooltip key. Any other name goes
 * to the original register with its own supplier. The RegistryObject returned here takes the place
 * of the original call's result, so TESummonItems stores it for that item.
 */
package com.valnonix.summonerex.mixin;

import com.valnonix.summonerex.Config;
import com.valnonix.summonerex.item.ConfigurableItemRegistry;

import java.util.function.Supplier;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

import org.confluence.terraentity.init.entity.TESummonEntities;
import org.confluence.terraentity.init.item.TESummonItems;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(value = TESummonItems.class, remap = false)
public class TESummonItemsMixin {
    @Redirect(
            method = "<clinit>",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraftforge/registries/DeferredRegister;register(Ljava/lang/String;Ljava/util/function/Supplier;)Lnet/minecraftforge/registries/RegistryObject;"
            )
    )
    private static RegistryObject<Item> summonerex$redirectRegistry(
            DeferredRegister<Item> instance,
            String name,
            Supplier<Item> supplier
    ) {
        // Matching is on the exact registry name. For the fourteen listed names the original
        // supplier is discarded, so how the item is built depends on registerConfigSummonItem.
        return switch (name) {
            // Slime, finch and snow flinx staffs share the contact_attack_summons tooltip key,
            // with floats 3.0F, 1.0F and 14.0F.
            case "slime_staff" -> ConfigurableItemRegistry.registerConfigSummonItem(
                    instance,
                    name,
                    TESummonEntities.SUMMON_SLIME,
                    Config.TerraEntitySummonWands.SLIME_STAFF,
                    1,
                    3.0F,
                    "tooltip.summoner_expansion.contact_attack_summons"
            );

            // Every branch passes the same int 1; only the entity, config entry, float and tooltip
            // key differ.
            case "finch_staff" -> ConfigurableItemRegistry.registerConfigSummonItem(
                    instance,
                    name,
                    TESummonEntities.SUMMON_FINCH,
                    Config.TerraEntitySummonWands.FINCH_STAFF,
                    1,
                    1.0F,
                    "tooltip.summoner_expansion.contact_attack_summons"
            );

            // The iron golem staff is the only entry that uses the other_summons key.
            case "iron_golem_staff" -> ConfigurableItemRegistry.registerConfigSummonItem(
                    instance,
                    name,
                    TESummonEntities.SUMMON_IRON_GOLEM,
                    Config.TerraEntitySummonWands.IRON_GOLEM_STAFF,
                    1,
                    12.0F,
                    "tooltip.summoner_expansion.other_summons"
            );

            // Hornet, sculk wisp and imp staffs share fly_ranged_attack_summons, with floats
            // 10.0F, 20.0F and 14.0F.
            case "hornet_staff" -> ConfigurableItemRegistry.registerConfigSummonItem(
                    instance,
                    name,
                    TESummonEntities.SUMMON_HORNET,
                    Config.TerraEntitySummonWands.HORNET_STAFF,
                    1,
                    10.0F,
                    "tooltip.summoner_expansion.fly_ranged_attack_summons"
            );

            case "sculk_wisp_staff" -> ConfigurableItemRegistry.registerConfigSummonItem(
                    instance,
                    name,
                    TESummonEntities.SCULK_WISP,
                    Config.TerraEntitySummonWands.SCULK_WISP_STAFF,
                    1,
                    20.0F,
                    "tooltip.summoner_expansion.fly_ranged_attack_summons"
            );

            case "imp_staff" -> ConfigurableItemRegistry.registerConfigSummonItem(
                    instance,
                    name,
                    TESummonEntities.IMP,
                    Config.TerraEntitySummonWands.IMP_STAFF,
                    1,
                    14.0F,
                    "tooltip.summoner_expansion.fly_ranged_attack_summons"
            );

            case "snow_flinx_staff" -> ConfigurableItemRegistry.registerConfigSummonItem(
                    instance,
                    name,
                    TESummonEntities.SUMMON_SNOW_FLINX,
                    Config.TerraEntitySummonWands.SNOW_FLINX_STAFF,
                    1,
                    14.0F,
                    "tooltip.summoner_expansion.contact_attack_summons"
            );

            // From here, every sword staff and the terraprisma use normal_summon_sword. The float
            // rises with each tier: 2.0F, 4.0F, 5.5F, 9.0F, 10.0F and 12.0F, then 22.0F for the
            // terraprisma.
            case "summon_wooden_sword_staff" -> ConfigurableItemRegistry.registerConfigSummonItem(
                    instance,
                    name,
                    TESummonEntities.SUMMON_WOODEN_SWORD,
                    Config.TerraEntitySummonWands.SUMMON_WOODEN_SWORD_STAFF,
                    1,
                    2.0F,
                    "tooltip.summoner_expansion.normal_summon_sword"
            );

            case "summon_stone_sword_staff" -> ConfigurableItemRegistry.registerConfigSummonItem(
                    instance,
                    name,
                    TESummonEntities.SUMMON_STONE_SWORD,
                    Config.TerraEntitySummonWands.SUMMON_STONE_SWORD_STAFF,
                    1,
                    4.0F,
                    "tooltip.summoner_expansion.normal_summon_sword"
            );

            case "summon_iron_sword_staff" -> ConfigurableItemRegistry.registerConfigSummonItem(
                    instance,
                    name,
                    TESummonEntities.SUMMON_IRON_SWORD,
                    Config.TerraEntitySummonWands.SUMMON_IRON_SWORD_STAFF,
                    1,
                    5.5F,
                    "tooltip.summoner_expansion.normal_summon_sword"
            );

            case "summon_golden_sword_staff" -> ConfigurableItemRegistry.registerConfigSummonItem(
                    instance,
                    name,
                    TESummonEntities.SUMMON_GOLDEN_SWORD,
                    Config.TerraEntitySummonWands.SUMMON_GOLDEN_SWORD_STAFF,
                    1,
                    9.0F,
                    "tooltip.summoner_expansion.normal_summon_sword"
            );

            case "summon_diamond_sword_staff" -> ConfigurableItemRegistry.registerConfigSummonItem(
                    instance,
                    name,
                    TESummonEntities.SUMMON_DIAMOND_SWORD,
                    Config.TerraEntitySummonWands.SUMMON_DIAMOND_SWORD_STAFF,
                    1,
                    10.0F,
                    "tooltip.summoner_expansion.normal_summon_sword"
            );

            case "summon_netherite_sword_staff" -> ConfigurableItemRegistry.registerConfigSummonItem(
                    instance,
                    name,
                    TESummonEntities.SUMMON_NETHERITE_SWORD,
                    Config.TerraEntitySummonWands.SUMMON_NETHERITE_SWORD_STAFF,
                    1,
                    12.0F,
                    "tooltip.summoner_expansion.normal_summon_sword"
            );

            // This name has no _staff suffix, so a match needs the bare name exactly.
            case "terraprisma" -> ConfigurableItemRegistry.registerConfigSummonItem(
                    instance,
                    name,
                    TESummonEntities.TERRAPRISMA,
                    Config.TerraEntitySummonWands.TERRAPRISMA,
                    1,
                    22.0F,
                    "tooltip.summoner_expansion.normal_summon_sword"
            );

            // Any name not listed is registered just as the original call would do it, with its
            // original supplier.
            default -> instance.register(name, supplier);
        };
    }
}
