// Stand-in for Terra Entity's BTFactory: builds common nodes.
package org.confluence.terraentity.entity.ai.goal.behavior;

import org.confluence.terraentity.entity.ai.goal.behavior.composite.ParallelNode;

public class BTFactory {
    // Runs the node until the timer's ticks are over
    public static ParallelNode withTimer(int ticks, BTNode node) {
        return new ParallelNode(new BTNode() {
            private int left;

            @Override
            protected void start() {
                left = ticks;
            }

            @Override
            protected BTStatus execute() {
                return --left > 0 ? BTStatus.RUNNING : BTStatus.SUCCESS;
            }
        }, node);
    }

    public static BTNode action(Runnable action) {
        return new BTNode() {
            @Override
            protected BTStatus execute() {
                action.run();
                return BTStatus.SUCCESS;
            }
        };
    }
}
