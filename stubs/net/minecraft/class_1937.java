package net.minecraft;

/** Stand-in for Minecraft's world (class_1937): only whether it is the client's. */
public class class_1937 {
	public final boolean field_9236;

	public class_1937(boolean isClient) {
		field_9236 = isClient;
	}
}
