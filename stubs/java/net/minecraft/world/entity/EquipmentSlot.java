package net.minecraft.world.entity;

// Stand-in for Minecraft 1.20.1's EquipmentSlot: the two hands.
public enum EquipmentSlot {
    MAINHAND,
    OFFHAND
}
