package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/** Stand-in for Minecraft's loot table and its builder (class_52): its pools, rolled in turn. */
public class class_52 {
	public final List<class_55> pools = new ArrayList<>();

	public class_52 method_336(class_55 pool) {
		pools.add(pool);
		return this;
	}

	public List<class_1799> roll(Random random) {
		List<class_1799> drops = new ArrayList<>();
		// Pools roll with no conditions or functions, unlike Minecraft's loot tables.
		pools.forEach(pool -> drops.addAll(pool.roll(random)));
		return drops;
	}
}
