// Stand-in for Terra Entity's RegisterUtils: registers a projectile's renderer drawing the given model.
package org.confluence.terraentity.client.util;

import java.util.function.Function;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.client.event.EntityRenderersEvent;

public class RegisterUtils {
    public static <T extends Entity> void registerBaseProjRenderer(EntityRenderersEvent.RegisterRenderers event, EntityType<T> type,
                                                                   Function<EntityRendererProvider.Context, ?> model) {
        event.registerEntityRenderer(type, context -> new BaseProjRenderer<>(context, model.apply(context)));
    }

    public static class BaseProjRenderer<T extends Entity> extends EntityRenderer<T> {
        /**
         * The model is ignored here; Terra Entity's renderer draws it.
         */
        public BaseProjRenderer(EntityRendererProvider.Context context, Object model) {
            super(context);
        }
    }
}
