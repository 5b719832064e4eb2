// Stand-in for Minecraft 1.20.1's GoalSelector: runs a mob's goals by priority each tick.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

// Each tick it stops the goals that can't go on, starts the usable goals whose flags are free or held by goals of a
// lower priority (which they interrupt), and ticks the running goals.
public class GoalSelector {
    private final List<WrappedGoal> goals = new ArrayList<>();

    public void m_25352_(int priority, Goal goal) {
        goals.add(new WrappedGoal(priority, goal));
        // Kept sorted by priority; Minecraft keeps insertion order.
        goals.sort(Comparator.comparingInt(w -> w.priority));
    }

    public List<Goal> getRunningGoals() {
        return goals.stream().filter(w -> w.running).map(w -> w.goal).toList();
    }

    public void tick() {
        for (WrappedGoal wrapped : goals)
            if (wrapped.running && !wrapped.goal.m_8045_())
                wrapped.stop();
        for (WrappedGoal wrapped : goals) {
            if (wrapped.running || !wrapped.goal.m_8036_())
                continue;
            List<WrappedGoal> holders = goals.stream()
                    .filter(o -> o.running && !Collections.disjoint(o.goal.getFlags(), wrapped.goal.getFlags())).toList();
            // Holders are interrupted regardless of isInterruptable, unlike Minecraft.
            if (holders.stream().allMatch(o -> o.priority > wrapped.priority)) {
                holders.forEach(WrappedGoal::stop);
                wrapped.running = true;
                wrapped.goal.m_8056_();
            }
        }
        for (WrappedGoal wrapped : goals)
            if (wrapped.running)
                wrapped.goal.m_8037_();
    }

    private static class WrappedGoal {
        private final int priority;
        private final Goal goal;
        private boolean running;

        WrappedGoal(int priority, Goal goal) {
            this.priority = priority;
            this.goal = goal;
        }

        void stop() {
            running = false;
            goal.m_8041_();
        }
    }
}
