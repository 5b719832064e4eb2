// Stand-in for Minecraft 1.20.1's DamageTypes: the vanilla damage type keys used here.
package net.minecraft.world.damagesource;

import net.minecraft.resources.ResourceKey;

public class DamageTypes {
    public static final ResourceKey<DamageType> f_268612_ = ResourceKey.create("damage_type", "minecraft", "in_wall");
    public static final ResourceKey<DamageType> MOB_ATTACK = ResourceKey.create("damage_type", "minecraft", "mob_attack");
}
