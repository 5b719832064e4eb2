// Stand-in for Minecraft 1.20.1's DamageType: only a type for the keys in DamageTypes.
package net.minecraft.world.damagesource;

public class DamageType {
}
