// Stand-in for Terra Entity's BTNode: a behaviour-tree node, started on its first tick and cleaned up when it ends or is stopped.
package org.confluence.terraentity.entity.ai.goal.behavior;

public abstract class BTNode {
    private boolean running;

    public BTStatus tick() {
        if (!running) {
            running = true;
            start();
        }
        BTStatus status = execute();
        if (status != BTStatus.RUNNING)
            stop();
        return status;
    }

    public void stop() {
        if (running) {
            running = false;
            cleanup();
        }
    }

    protected void start() {
    }

    protected abstract BTStatus execute();

    protected void cleanup() {
    }

    public enum BTStatus {
        SUCCESS,
        FAILURE,
        RUNNING
    }
}
