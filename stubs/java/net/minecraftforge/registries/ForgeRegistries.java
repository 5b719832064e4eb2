// Stand-in for Forge 47's ForgeRegistries: the registries used here, in the order their RegisterEvents fire.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;

public class ForgeRegistries {
    public static final List<IForgeRegistry<?>> ALL = new ArrayList<>();
    public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = create("sound_event");
    public static final IForgeRegistry<MobEffect> MOB_EFFECTS = create("mob_effect");
    public static final IForgeRegistry<Attribute> ATTRIBUTES = create("attribute");
    public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = create("entity_type");
    public static final IForgeRegistry<Item> ITEMS = create("item");
    public static final IForgeRegistry<CreativeModeTab> CREATIVE_MODE_TABS = create("creative_mode_tab");

    private static <V> IForgeRegistry<V> create(String name) {
        IForgeRegistry<V> registry = new ForgeRegistry<>(name);
        ALL.add(registry);
        return registry;
    }

    @SuppressWarnings("unchecked")
    static <V> IForgeRegistry<V> byKey(ResourceKey<? extends Registry<V>> key) {
        // Matches on the path alone, ignoring the namespace; a registry missing from ALL throws
        // NoSuchElementException rather than being accepted.
        return (IForgeRegistry<V>) ALL.stream().filter(r -> r.getName().equals(key.location().path())).findFirst().orElseThrow();
    }
}
