package net.minecraft.client.model.geom;

// Stand-in for Minecraft 1.20.1's ModelPart: a baked model layer (no geometry here).
public record ModelPart(ModelLayerLocation layer) {
}
