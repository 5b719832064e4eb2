// Stand-in for CafeLib's CafeItemProperties: item properties with a chained durability setter.
package com.github.edg_thexu.cafelib.api.item;

import net.minecraft.world.item.Item;

public class CafeItemProperties extends Item.Properties {
    public CafeItemProperties setDurability(int durability) {
        durability(durability);
        return this;
    }
}
