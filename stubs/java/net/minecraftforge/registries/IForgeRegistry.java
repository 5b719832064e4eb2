// Stand-in for Forge 47's IForgeRegistry.
package net.minecraftforge.registries;

import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public interface IForgeRegistry<V> {
    String getName();

    void register(ResourceLocation id, V value);

    ResourceLocation getKey(V value);

    /**
     * A map by id, unlike Forge's entry set keyed by ResourceKey.
     */
    Map<ResourceLocation, V> getEntries();
}
