package net.minecraft;

/** Stand-in for Minecraft's item loot entry and its builder (class_77): an item and its weight. */
public class class_77 {
	final class_1792 item;
	/**
	 * Quality, conditions and functions are not kept, unlike Minecraft's entries.
	 */
	int weight = 1;

	private class_77(class_1792 item) {
		this.item = item;
	}

	public static class_77 method_411(class_1935 item) {
		return new class_77(item.method_8389());
	}

	public class_77 method_437(int weight) {
		this.weight = weight;
		return this;
	}

	@Override
	public String toString() {
		return item + " weight " + weight;
	}
}
