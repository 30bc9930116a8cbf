// Stand-in for Minecraft 1.21.5's GoalSelector, not Minecraft's code: each tick, running goals that should not go on
// stop; then, by priority, a goal starts if it can and no running goal with a number as low or lower holds one of its
// controls (running goals with a higher number that share a control stop for it); then the running goals tick.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class class_1355 {
	private final List<Entry> entries = new ArrayList<>();

	private static final class Entry {
		final int priority;
		final class_1352 goal;
		boolean running;

		Entry(int priority, class_1352 goal) {
			this.priority = priority;
			this.goal = goal;
		}
	}

	public void method_6277(int priority, class_1352 goal) {
		entries.add(new Entry(priority, goal));
		entries.sort(Comparator.comparingInt(e -> e.priority));
	}

	public void method_6280(class_1352 goal) {
		for (Entry entry : List.copyOf(entries)) {
			if (entry.goal == goal) {
				stop(entry);
				entries.remove(entry);
			}
		}
	}

	public void tick() {
		for (Entry entry : List.copyOf(entries)) {
			if (entry.running && !entry.goal.method_6266()) {
				stop(entry);
			}
		}
		for (Entry entry : List.copyOf(entries)) {
			if (entry.running || entries.stream().anyMatch(other -> other.running && other.priority <= entry.priority && shares(other, entry))) {
				continue;
			}
			if (entry.goal.method_6264()) {
				entries.stream().filter(other -> other.running && shares(other, entry)).forEach(class_1355::stop);
				entry.running = true;
				entry.goal.method_6269();
			}
		}
		for (Entry entry : List.copyOf(entries)) {
			if (entry.running) {
				entry.goal.method_6268();
			}
		}
	}

	private static boolean shares(Entry a, Entry b) {
		return !Collections.disjoint(a.goal.getControls(), b.goal.getControls());
	}

	private static void stop(Entry entry) {
		if (entry.running) {
			entry.running = false;
			entry.goal.method_6270();
		}
	}
}
