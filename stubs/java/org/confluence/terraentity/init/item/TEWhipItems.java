// Stand-in for Terra Entity's TEWhipItems: its 13 whips, each registered with its fixed values.
package org.confluence.terraentity.init.item;

import java.util.function.Function;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.confluence.terraentity.item.BaseWhipItem;

/**
 * The static block queues thirteen whips through registerWhip. Each lambda sets a durability on a
 * fresh WhipProperties. That result is cast back, built into item properties and passed to
 * BaseWhipItem with the whip's numbers.
 */
public class TEWhipItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "terra_entity");

    static {
        registerWhip("leather_whip", 10.0F, 1.0F, 0.5F, 15, 0.9F, p -> p.setDurability(120));
        registerWhip("slub_whip", 8.0F, 1.0F, 0.2F, 15, 0.5F, p -> p.setDurability(150));
        registerWhip("ruby_whip", 12.8F, 1.0F, 0.5F, 15, 0.8F, p -> p.setDurability(300));
        registerWhip("amber_whip", 12.7F, 1.0F, 0.5F, 15, 0.8F, p -> p.setDurability(300));
        registerWhip("topaz_whip", 12.5F, 1.0F, 0.5F, 15, 0.8F, p -> p.setDurability(300));
        registerWhip("jade_whip", 12.6F, 1.0F, 0.5F, 15, 0.8F, p -> p.setDurability(300));
        registerWhip("diamond_whip", 12.7F, 1.0F, 0.5F, 15, 0.8F, p -> p.setDurability(300));
        registerWhip("sapphire_whip", 12.6F, 1.0F, 0.5F, 15, 0.8F, p -> p.setDurability(300));
        registerWhip("amethyst_whip", 12.5F, 1.0F, 0.5F, 15, 0.8F, p -> p.setDurability(300));
        registerWhip("swamp_whip", 16.0F, 2.0F, 1.0F, 15, 1.5F, p -> p.setDurability(600));
        registerWhip("snapthorn", 18.0F, 3.0F, 0.7F, 15, 1.85F, p -> p.setDurability(800));
        registerWhip("spinal_tap", 29.0F, 4.0F, 0.8F, 13, 1.6F, p -> p.setDurability(1000));
        registerWhip("firecracker", 37.0F, 0.0F, 0.5F, 15, 1.85F, p -> p.setDurability(1500));
    }

    public static RegistryObject<BaseWhipItem> registerWhip(String name, float damage, float markDamage, float attackSpeed, int cooldown, float range,
                                                            Function<BaseWhipItem.WhipProperties, Item.Properties> factory) {
        return ITEMS.register(name, () -> new BaseWhipItem(((BaseWhipItem.WhipProperties) factory.apply(new BaseWhipItem.WhipProperties())).buildProperties(),
                damage, markDamage, attackSpeed, cooldown, range));
    }
}
