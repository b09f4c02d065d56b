package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.server.MinecraftServer;

/** Stand-in for Minecraft's player inventory (class_1661): 36 slots, each holding up to a full stack. */
public class class_1661 {
	public final List<class_1799> field_7547 = new ArrayList<>(Collections.nCopies(36, class_1799.field_8037));

	/** Tops up stacks of the same item first, then fills empty slots; what is left is dropped. */
	public void method_7398(class_1799 stack) {
		// The given stack keeps its count here, where Minecraft's insertStack shrinks it by what
		// was stored.
		int left = stack.method_7947();
		for (int pass = 0; pass < 2; pass++) {
			for (int i = 0; i < field_7547.size() && left > 0; i++) {
				class_1799 slot = field_7547.get(i);
				if (pass == 0 ? slot.method_7960() || slot.method_7909() != stack.method_7909() : !slot.method_7960()) continue;
				if (slot.method_7960()) field_7547.set(i, slot = new class_1799(stack.method_7909(), 0));
				int moved = Math.min(left, slot.method_7914() - slot.method_7947());
				slot.method_7939(slot.method_7947() + moved);
				left -= moved;
			}
		}
		if (left > 0) MinecraftServer.print("no room: " + left + " " + stack.method_7909() + " dropped");
	}
}
