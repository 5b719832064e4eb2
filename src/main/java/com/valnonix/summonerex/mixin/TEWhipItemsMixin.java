/*
 * Routes TerraEntity's whip registration through config-backed registration for thirteen named
 * whips, and leaves all other whips on TerraEntity's own path. The redirect takes the place of
 * every registerWhip call in TEWhipItems' static initializer, so it runs once per whip while that
 * class loads. Each call's name, stats and properties factory arrive unchanged. A switch on the
 * name then picks the matching Config.TerraEntityWhips entry and hands everything to
 * ConfigurableItemRegistry.registerConfigWhip along with TEWhipItems.ITEMS. Whatever comes back is
 * used where the registerWhip result would have been.
 */
package com.valnonix.summonerex.mixin;

import com.valnonix.summonerex.Config;
import com.valnonix.summonerex.item.ConfigurableItemRegistry;

import java.util.function.Function;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.RegistryObject;

import org.confluence.terraentity.init.item.TEWhipItems;
import org.confluence.terraentity.item.BaseWhipItem;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Replaces TerraEntity whip registration with config-backed item registration
 * for the known whips; unknown whips fall back to the original registration.
 */
@Mixin(value = TEWhipItems.class, remap = false)
public class TEWhipItemsMixin {
    /**
     * The target descriptor must match registerWhip exactly (String, three floats, int, float,
     * Function, returning RegistryObject), and the parameter list below must mirror it. If the
     * signature differs, the redirect no longer lines up with the calls it replaces.
     */
    @Redirect(
            method = "<clinit>",
            at = @At(
                    value = "INVOKE",
                    target = "Lorg/confluence/terraentity/init/item/TEWhipItems;registerWhip(Ljava/lang/String;FFFIFLjava/util/function/Function;)Lnet/minecraftforge/registries/RegistryObject;"
            )
    )
    private static RegistryObject<BaseWhipItem> summonerex$redirectRegisterWhip(
            String name,
            float damage,
            float markDamage,
            float attackSpeed,
            int cooldown,
            float range,
            Function<BaseWhipItem.WhipProperties, Item.Properties> factory
    ) {
        // The name match is exact and case-sensitive. A null name would make the String switch
        // throw NullPointerException before any case is tried.
        return switch (name) {
            // Only this case ignores the incoming factory. Its lambda sets durability 200 on the
            // whip properties instead, while damage, markDamage, attackSpeed, cooldown and range
            // still come from the call.
            case "leather_whip" -> ConfigurableItemRegistry.registerConfigWhip(
                    TEWhipItems.ITEMS,
                    name,
                    Config.TerraEntityWhips.LEATHER_WHIP,
                    damage,
                    markDamage,
                    attackSpeed,
                    cooldown,
                    range,
                    props -> props.setDurability(200)
            );

            // From here to the last named case, each branch passes the received factory through
            // unchanged. Only the name and its Config entry differ.
            case "slub_whip" -> ConfigurableItemRegistry.registerConfigWhip(
                    TEWhipItems.ITEMS,
                    name,
                    Config.TerraEntityWhips.SLUB_WHIP,
                    damage,
                    markDamage,
                    attackSpeed,
                    cooldown,
                    range,
                    factory
            );

            case "ruby_whip" -> ConfigurableItemRegistry.registerConfigWhip(
                    TEWhipItems.ITEMS,
                    name,
                    Config.TerraEntityWhips.RUBY_WHIP,
                    damage,
                    markDamage,
                    attackSpeed,
                    cooldown,
                    range,
                    factory
            );

            case "amber_whip" -> ConfigurableItemRegistry.registerConfigWhip(
                    TEWhipItems.ITEMS,
                    name,
                    Config.TerraEntityWhips.AMBER_WHIP,
                    damage,
                    markDamage,
                    attackSpeed,
                    cooldown,
                    range,
                    factory
            );

            case "topaz_whip" -> ConfigurableItemRegistry.registerConfigWhip(
                    TEWhipItems.ITEMS,
                    name,
                    Config.TerraEntityWhips.TOPAZ_WHIP,
                    damage,
                    markDamage,
                    attackSpeed,
                    cooldown,
                    range,
                    factory
            );

            case "jade_whip" -> ConfigurableItemRegistry.registerConfigWhip(
                    TEWhipItems.ITEMS,
                    name,
                    Config.TerraEntityWhips.JADE_WHIP,
                    damage,
                    markDamage,
                    attackSpeed,
                    cooldown,
                    range,
                    factory
            );

            // Each case pairs its name with the same-named Config.TerraEntityWhips entry. Copying
            // a case without changing the entry would bind the new whip to another whip's
            // settings.
            case "diamond_whip" -> ConfigurableItemRegistry.registerConfigWhip(
                    TEWhipItems.ITEMS,
                    name,
                    Config.TerraEntityWhips.DIAMOND_WHIP,
                    damage,
                    markDamage,
                    attackSpeed,
                    cooldown,
                    range,
                    factory
            );

            case "sapphire_whip" -> ConfigurableItemRegistry.registerConfigWhip(
                    TEWhipItems.ITEMS,
                    name,
                    Config.TerraEntityWhips.SAPPHIRE_WHIP,
                    damage,
                    markDamage,
                    attackSpeed,
                    cooldown,
                    range,
                    factory
            );

            case "amethyst_whip" -> ConfigurableItemRegistry.registerConfigWhip(
                    TEWhipItems.ITEMS,
                    name,
                    Config.TerraEntityWhips.AMETHYST_WHIP,
                    damage,
                    markDamage,
                    attackSpeed,
                    cooldown,
                    range,
                    factory
            );

            case "swamp_whip" -> ConfigurableItemRegistry.registerConfigWhip(
                    TEWhipItems.ITEMS,
                    name,
                    Config.TerraEntityWhips.SWAMP_WHIP,
                    damage,
                    markDamage,
                    attackSpeed,
                    cooldown,
                    range,
                    factory
            );

            // The non-gem names are handled the same way as the gem whips above, with the factory
            // passed as received.
            case "snapthorn" -> ConfigurableItemRegistry.registerConfigWhip(
                    TEWhipItems.ITEMS,
                    name,
                    Config.TerraEntityWhips.SNAPTHORN,
                    damage,
                    markDamage,
                    attackSpeed,
                    cooldown,
                    range,
                    factory
            );

            case "spinal_tap" -> ConfigurableItemRegistry.registerConfigWhip(
                    TEWhipItems.ITEMS,
                    name,
                    Config.TerraEntityWhips.SPINAL_TAP,
                    damage,
                    markDamage,
                    attackSpeed,
                    cooldown,
                    range,
                    factory
            );

            case "firecracker" -> ConfigurableItemRegistry.registerConfigWhip(
                    TEWhipItems.ITEMS,
                    name,
                    Config.TerraEntityWhips.FIRECRACKER,
                    damage,
                    markDamage,
                    attackSpeed,
                    cooldown,
                    range,
                    factory
            );

            // Any name not listed above goes to TEWhipItems.registerWhip with its arguments
            // untouched. This call sits in the mixin's own method, not in <clinit>, so the
            // redirect does not catch it and cannot recurse.
            default -> TEWhipItems.registerWhip(
                    name,
                    damage,
                    markDamage,
                    attackSpeed,
                    cooldown,
                    range,
                    factory
            );
        };
    }
}
