// Stand-in for Minecraft 1.20.1's ResourceKey: the id of an entry in a named registry.
package net.minecraft.resources;

public record ResourceKey<T>(String registry, ResourceLocation location) {
    public static <T> ResourceKey<T> create(String registry, String namespace, String path) {
        return new ResourceKey<>(registry, new ResourceLocation(namespace, path));
    }
}
