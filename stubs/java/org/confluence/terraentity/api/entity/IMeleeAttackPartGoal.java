// Stand-in for Terra Entity's IMeleeAttackPartGoal: a melee goal's target, where it aims, and what it may hit.
package org.confluence.terraentity.api.entity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.Vec3;

public interface IMeleeAttackPartGoal {
    boolean canMeleeAttackTarget(Entity target);

    default Entity getActualTarget(Mob mob) {
        LivingEntity target = mob.m_5448_();
        return target != null && target.m_6084_() ? target : null;
    }

    default Vec3 getTargetPosition(Mob mob, Entity target) {
        return target.m_20182_().m_82520_(0, target.m_20206_() / 2, 0);
    }
}
