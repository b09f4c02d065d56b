package net.minecraft;

import java.util.Random;

/** Stand-in for Minecraft's uniform loot number (class_5662): a whole number drawn in min..max at each roll. */
public record class_5662(float min, float max) {
	public static class_5662 method_32462(float min, float max) {
		return new class_5662(min, max);
	}

	int roll(Random random) {
		// Throws when max is below min, where Minecraft returns min.
		return random.nextInt((int) min, (int) max + 1);
	}

	@Override
	public String toString() {
		return (int) min + ".." + (int) max;
	}
}
