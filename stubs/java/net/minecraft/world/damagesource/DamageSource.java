// Stand-in for Minecraft 1.20.1's DamageSource: a damage type and the entity it is owned by (may be null).
package net.minecraft.world.damagesource;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;

public record DamageSource(ResourceKey<DamageType> type, Entity getEntity) {
    public boolean m_276093_(ResourceKey<DamageType> key) {
        return type.equals(key);
    }
}
