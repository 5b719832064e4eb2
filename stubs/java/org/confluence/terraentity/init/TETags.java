// Stand-in for Terra Entity's TETags: its damage types and how it makes their damage sources.
package org.confluence.terraentity.init;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class TETags {
    public static class DamageTypes {
        public static final ResourceKey<DamageType> SUMMONER = ResourceKey.create("damage_type", "terra_entity", "summoner");

        public static DamageSource of(Level level, ResourceKey<DamageType> key) {
            return of(level, key, null);
        }

        public static DamageSource of(Level level, ResourceKey<DamageType> key, Entity entity) {
            // The stub ignores the level, which Minecraft needs to look up the damage type's
            // holder.
            return new DamageSource(key, entity);
        }
    }
}
