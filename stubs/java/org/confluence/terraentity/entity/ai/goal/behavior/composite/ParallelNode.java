// Stand-in for Terra Entity's ParallelNode: ticks all its children and ends with the first that ends, stopping the others.
package org.confluence.terraentity.entity.ai.goal.behavior.composite;

import org.confluence.terraentity.entity.ai.goal.behavior.BTNode;

public class ParallelNode extends BTNode {
    private final BTNode[] children;

    public ParallelNode(BTNode... children) {
        this.children = children;
    }

    @Override
    protected BTStatus execute() {
        BTStatus result = BTStatus.RUNNING;
        for (BTNode child : children) {
            BTStatus status = child.tick();
            if (result == BTStatus.RUNNING)
                result = status;
        }
        return result;
    }

    @Override
    protected void cleanup() {
        for (BTNode child : children)
            child.stop();
    }
}
