// Stand-in for Terra Entity's WoodenMimic: a mob that attacks its target through a behaviour tree.
package org.confluence.terraentity.entity.monster;

import java.util.EnumSet;
import java.util.function.Function;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.confluence.terraentity.entity.ai.goal.behavior.BTFactory;
import org.confluence.terraentity.entity.ai.goal.behavior.BTNode;
import org.confluence.terraentity.entity.ai.goal.behavior.composite.SequenceNode;

public class WoodenMimic extends Mob {
    public WoodenMimic(EntityType<? extends WoodenMimic> type, Level level) {
        super(type, level);
    }

    @Override
    protected void m_8099_() {
        f_21345_.m_25352_(1, createBehavior());
    }

    protected MimicBT createBehavior() {
        return new MimicBT(this);
    }

    public static class MimicBT extends Goal {
        protected final WoodenMimic mob;
        private BTNode behavior;

        public MimicBT(WoodenMimic mob) {
            this.mob = mob;
            m_7021_(EnumSet.of(Flag.MOVE));
        }

        @Override
        public boolean m_8036_() {
            return mob.m_5448_() != null && mob.m_5448_().m_6084_();
        }

        @Override
        public void m_8037_() {
            if (behavior == null)
                behavior = createActualAttackBehavior(gravity -> BTFactory.action(() -> mob.m_246865_(new Vec3(0, -gravity, 0))));
            if (behavior.tick() != BTNode.BTStatus.RUNNING)
                behavior = null;
        }

        @Override
        public void m_8041_() {
            if (behavior != null)
                behavior.stop();
            behavior = null;
        }

        // Leaps at the target: forward in blocks a tick, and up
        protected BTNode doJump(float forwardStrength, float verticalStrength) {
            return BTFactory.action(() -> mob.m_20256_(mob.m_5448_().m_20182_().m_82546_(mob.m_20182_()).m_82542_(1, 0, 1).m_82541_()
                    .m_82490_(forwardStrength).m_82520_(0, verticalStrength, 0)));
        }

        // A hop at the target, then the fall, pulled down by the given gravity
        public SequenceNode createActualAttackBehavior(Function<Double, BTNode> fall) {
            return new SequenceNode(doJump(1.0F, 0.4F), fall.apply(0.08));
        }
    }
}
