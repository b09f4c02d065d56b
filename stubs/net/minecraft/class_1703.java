package net.minecraft;

/** Stand-in for Minecraft's screen handler (class_1703): the stack on the cursor. */
public class class_1703 {
	private class_1799 cursor = class_1799.field_8037;

	public class_1799 method_34255() {
		return cursor;
	}

	public void method_34254(class_1799 stack) {
		cursor = stack;
	}

	/** Sends the slots to the client; here the client shares the server's player, so nothing is sent. */
	public void method_7623() {
	}
}
