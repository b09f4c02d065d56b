package net.minecraft;

import java.util.List;

/** Stand-in for Minecraft's item (class_1792) and its settings (class_1793). Its name is translated from its id. */
public class class_1792 implements class_1935 {
	/**
	 * Settings are ignored here; Minecraft's item keeps them.
	 */
	public class_1792(class_1793 settings) {
	}

	@Override
	public class_1792 method_8389() {
		return this;
	}

	public void method_7851(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context) {
	}

	public class_2561 method_7864(class_1799 stack) {
		class_2960 id = class_2378.field_25108.method_10221(this);
		return class_2561.method_43471("item." + id.namespace() + "." + id.path());
	}

	public class_1799 method_7854() {
		return new class_1799(this);
	}

	public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand) {
		return class_1271.method_22430(player.method_5998(hand));
	}

	@Override
	public String toString() {
		return String.valueOf(class_2378.field_25108.method_10221(this));
	}

	public static class class_1793 {
		/**
		 * The group is ignored here; Minecraft stores it.
		 */
		public class_1793 method_7892(class_1761 group) {
			return this;
		}
	}
}
