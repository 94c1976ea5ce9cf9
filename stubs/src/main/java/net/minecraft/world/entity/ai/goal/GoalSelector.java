// Host stand-in.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

public class GoalSelector {
	private final List<WrappedGoal> goals = new ArrayList<>();

	public void addGoal(int priority, Goal goal) {
		goals.add(new WrappedGoal(priority, goal));
	}

	public List<Goal> getRunningGoals() {
		return goals.stream().filter(w -> w.running).map(w -> w.goal).toList();
	}

	public void tick() {
		for (WrappedGoal w : goals) {
			if (w.running && !w.goal.canContinueToUse()) {
				w.running = false;
				w.goal.stop();
			}
		}
		goals.stream().sorted((a, b) -> a.priority - b.priority).forEach(w -> {
			if (w.running) return;
			List<WrappedGoal> holders = goals.stream().filter(o -> o.running && o.goal.getFlags().stream().anyMatch(w.goal.getFlags()::contains)).toList();
			if (holders.stream().allMatch(o -> o.priority > w.priority && o.goal.isInterruptable()) && w.goal.canUse()) {
				holders.forEach(o -> {
					o.running = false;
					o.goal.stop();
				});
				w.running = true;
				w.goal.start();
			}
		});
		goals.stream().filter(w -> w.running).forEach(w -> w.goal.tick());
	}

	private static class WrappedGoal {
		final int priority;
		final Goal goal;
		boolean running;

		WrappedGoal(int priority, Goal goal) {
			this.priority = priority;
			this.goal = goal;
		}
	}
}
