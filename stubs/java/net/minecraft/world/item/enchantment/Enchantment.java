package net.minecraft.world.item.enchantment;

// Stand-in for Minecraft 1.20.1's Enchantment.
public class Enchantment {
}
