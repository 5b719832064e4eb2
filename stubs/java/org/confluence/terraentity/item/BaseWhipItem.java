package org.confluence.terraentity.item;

import com.github.edg_thexu.cafelib.api.item.CafeItemProperties;

import net.minecraft.world.item.Item;

// Stand-in for Terra Entity's BaseWhipItem: a whip's values, and the client's record of its last click.
public class BaseWhipItem extends Item {
    protected final float damage;
    protected final float markDamage;
    protected final float attackSpeed;
    protected final int hitCooldown;
    protected final float rangeFactor;
    protected int clickTime;
    protected int cooldownTime;

    public BaseWhipItem(CafeItemProperties properties, float damage, float markDamage, float attackSpeed, int hitCooldown, float rangeFactor) {
        super(properties);
        this.damage = damage;
        this.markDamage = markDamage;
        this.attackSpeed = attackSpeed;
        this.hitCooldown = hitCooldown;
        this.rangeFactor = rangeFactor;
    }

    public static class WhipProperties extends CafeItemProperties {
        public CafeItemProperties buildProperties() {
            return this;
        }
    }
}
