// Stand-in for Terra Entity's SequenceNode: runs its children one after another, one step a tick; fails when one fails.
package org.confluence.terraentity.entity.ai.goal.behavior.composite;

import org.confluence.terraentity.entity.ai.goal.behavior.BTNode;

public class SequenceNode extends BTNode {
    private final BTNode[] children;
    private int index;

    public SequenceNode(BTNode... children) {
        this.children = children;
    }

    @Override
    protected BTStatus execute() {
        BTStatus status = children[index].tick();
        if (status == BTStatus.RUNNING)
            return BTStatus.RUNNING;
        if (status == BTStatus.FAILURE || ++index == children.length)
            return status;
        return BTStatus.RUNNING;
    }

    @Override
    protected void cleanup() {
        children[Math.min(index, children.length - 1)].stop();
        index = 0;
    }
}
