// Stand-in for Minecraft 1.20.1's EntityDimensions: an entity's hitbox size.
package net.minecraft.world.entity;

public record EntityDimensions(float width, float height, boolean fixed) {
    public EntityDimensions m_20388_(float factor) {
        return fixed || factor == 1.0F ? this : new EntityDimensions(width * factor, height * factor, false);
    }
}
