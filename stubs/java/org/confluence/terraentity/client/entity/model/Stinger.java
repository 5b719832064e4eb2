// Stand-in for Terra Entity's Stinger model.
package org.confluence.terraentity.client.entity.model;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.resources.ResourceLocation;

public record Stinger(ModelPart root) {
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("terra_entity", "stinger"), "main");
}
