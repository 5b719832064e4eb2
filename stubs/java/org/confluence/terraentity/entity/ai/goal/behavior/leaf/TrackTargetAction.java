// Stand-in for Terra Entity's TrackTargetAction: the mob flies straight at its target (speed in blocks a second) until stopped.
package org.confluence.terraentity.entity.ai.goal.behavior.leaf;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.Vec3;

import org.confluence.terraentity.entity.ai.goal.behavior.BTNode;

public class TrackTargetAction extends BTNode {
    private final Mob mob;
    private final float speed;

    public TrackTargetAction(Mob mob, float speed) {
        this.mob = mob;
        this.speed = speed;
    }

    @Override
    protected void start() {
        if (mob.m_5448_() != null)
            mob.m_7618_(EntityAnchorArgument.Anchor.EYES, mob.m_5448_().m_146892_());
    }

    @Override
    protected BTStatus execute() {
        LivingEntity target = mob.m_5448_();
        if (target == null || !target.m_6084_())
            return BTStatus.FAILURE;
        mob.m_20256_(target.m_20182_().m_82546_(mob.m_20182_()).m_82541_().m_82490_(speed / 20.0F));
        return BTStatus.RUNNING;
    }

    @Override
    protected void cleanup() {
        mob.m_20256_(Vec3.ZERO);
    }
}
