package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/** Stand-in for Minecraft's loot pool and its builder (class_55): rolls, each one entry picked by weight. */
public class class_55 {
	private final List<class_77> entries = new ArrayList<>();
	private class_5662 rolls = class_5662.method_32462(1, 1);

	public static class_55 method_347() {
		return new class_55();
	}

	public class_55 method_352(class_5662 rolls) {
		this.rolls = rolls;
		return this;
	}

	public class_55 method_351(class_77 entry) {
		entries.add(entry);
		return this;
	}

	List<class_1799> roll(Random random) {
		List<class_1799> drops = new ArrayList<>();
		int total = entries.stream().mapToInt(e -> e.weight).sum();
		// Bonus rolls, conditions and entry quality are skipped here, unlike Minecraft's pools.
		for (int i = 0, count = rolls.roll(random); i < count && total > 0; i++) {
			int pick = random.nextInt(total);
			for (class_77 entry : entries) {
				if ((pick -= entry.weight) < 0) {
					drops.add(new class_1799(entry.item));
					break;
				}
			}
		}
		return drops;
	}

	@Override
	public String toString() {
		return "rolls " + rolls + " of " + entries;
	}
}
