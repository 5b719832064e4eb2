// Stand-in for Terra Entity's GeoNormalModel: a GeckoLib model named by its id.
package org.confluence.terraentity.client.entity.model;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public record GeoNormalModel<T extends Entity>(ResourceLocation id, boolean animated) {
}
