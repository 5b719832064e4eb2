// Stand-in for Terra Entity's CrimsonMimic: a wooden mimic with a second attack stage below half health.
package org.confluence.terraentity.entity.monster;

import java.util.function.Function;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

import org.confluence.terraentity.entity.ai.goal.behavior.BTFactory;
import org.confluence.terraentity.entity.ai.goal.behavior.BTNode;
import org.confluence.terraentity.entity.ai.goal.behavior.composite.SequenceNode;
import org.confluence.terraentity.entity.ai.goal.behavior.leaf.TrackTargetAction;

public class CrimsonMimic extends WoodenMimic {
    public CrimsonMimic(EntityType<? extends CrimsonMimic> type, Level level) {
        super(type, level);
    }

    @Override
    protected MimicBT createBehavior() {
        return new CrimsonMimicBT(this);
    }

    public static class CrimsonMimicBT extends WoodenMimic.MimicBT {
        public CrimsonMimicBT(WoodenMimic mob) {
            super(mob);
        }

        // Stage 2, below the health threshold: a jump, a timed chase, a second jump, then a fast fall
        @Override
        public SequenceNode createActualAttackBehavior(Function<Double, BTNode> fall) {
            if (mob.health >= mob.maxHealth * 0.5F)
                return super.createActualAttackBehavior(fall);
            return new SequenceNode(doJump(2.0F, 0.4F), BTFactory.withTimer(40, new TrackTargetAction(mob, 10.0F)),
                    doJump(4.0F, 0.6F), fall.apply(0.08));
        }
    }
}
