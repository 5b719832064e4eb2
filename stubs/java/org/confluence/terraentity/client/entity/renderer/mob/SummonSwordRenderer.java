// Stand-in for Terra Entity's SummonSwordRenderer: renders a summon sword as its model item.
package org.confluence.terraentity.client.entity.renderer.mob;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import org.confluence.terraentity.entity.summon.SummonSword;

public class SummonSwordRenderer extends EntityRenderer<SummonSword> {
    /**
     * Draws no sword here, unlike Terra Entity's renderer.
     */
    public SummonSwordRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
