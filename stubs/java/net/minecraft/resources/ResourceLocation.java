// Stand-in for Minecraft 1.20.1's ResourceLocation: a namespaced id.
package net.minecraft.resources;

/**
 * Unlike Minecraft, the characters of the namespace and path are never checked.
 */
public record ResourceLocation(String namespace, String path) {
    public ResourceLocation m_246208_(String prefix) {
        return new ResourceLocation(namespace, prefix + path);
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
