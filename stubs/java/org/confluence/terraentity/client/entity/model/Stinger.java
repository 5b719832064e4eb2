package org.confluence.terraentity.client.entity.model;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.resources.ResourceLocation;

// Stand-in for Terra Entity's Stinger model.
public record Stinger(ModelPart root) {
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("terra_entity", "stinger"), "main");
}
