// Stand-in for Terra Entity's WhipEntity: the swung whip, gone after its exist ticks.
package org.confluence.terraentity.entity.proj;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class WhipEntity extends Projectile {
    public ItemStack weapon = ItemStack.EMPTY;
    public int existTick;
    public int hitCooldown;

    public WhipEntity(EntityType<? extends Projectile> type, Level level) {
        super(type, level);
        m_20242_(true);
    }

    public void setWeapon(ItemStack weapon) {
        this.weapon = weapon;
    }

    public void setExistTick(int existTick) {
        this.existTick = existTick;
    }

    @Override
    public void tick() {
        super.tick();
        if (--existTick <= 0)
            discard();
    }
}
