// Stand-in for Terra Entity's BaseWhipItem: a whip item, with the client's record of its last click.
package org.confluence.terraentity.item;

import com.github.edg_thexu.cafelib.api.item.CafeItemProperties;

import net.minecraft.world.item.Item;

public class BaseWhipItem extends Item {
    protected int clickTime;
    protected int cooldownTime;

    public BaseWhipItem(CafeItemProperties properties, float damage, float markDamage, float attackSpeed, int hitCooldown, float rangeFactor) {
        super(properties);
    }

    public static class WhipProperties extends CafeItemProperties {
        public CafeItemProperties buildProperties() {
            return this;
        }
    }
}
