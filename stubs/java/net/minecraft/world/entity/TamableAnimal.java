// Stand-in for Minecraft 1.20.1's TamableAnimal: a mob with an owner.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class TamableAnimal extends Mob {
    private LivingEntity owner;

    public TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) {
        super(type, level);
    }

    public void tame(LivingEntity owner) {
        this.owner = owner;
    }

    public LivingEntity m_269323_() {
        return owner;
    }
}
