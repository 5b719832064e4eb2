// Stand-in for Terra Entity's GeoNormalRenderer: renders an entity with a GeckoLib model.
package org.confluence.terraentity.client.entity.renderer;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.Entity;

import org.confluence.terraentity.client.entity.model.GeoNormalModel;

public class GeoNormalRenderer<T extends Entity> extends EntityRenderer<T> {
    /**
     * Model, glow, scale and shadow are ignored here; Terra Entity's renderer draws the model.
     */
    public GeoNormalRenderer(EntityRendererProvider.Context context, GeoNormalModel<T> model, boolean glow, float scale, float shadow) {
        super(context);
    }
}
