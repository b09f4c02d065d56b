package net.minecraft;

/** Stand-in for Minecraft's item stack (class_1799): an item and a count; field_8037 is the empty stack. */
public class class_1799 {
	public static final class_1799 field_8037 = new class_1799(null, 0);
	private final class_1792 item;
	private int count;

	public class_1799(class_1935 item) {
		this(item, 1);
	}

	public class_1799(class_1935 item, int count) {
		this.item = item == null ? null : item.method_8389();
		this.count = count;
	}

	public boolean method_7960() {
		return this == field_8037 || item == null || count <= 0;
	}

	public class_1792 method_7909() {
		return method_7960() ? null : item;
	}

	public int method_7947() {
		return method_7960() ? 0 : count;
	}

	/**
	 * Always 64 here, where Minecraft takes the item's own maximum, such as 16 or 1.
	 */
	public int method_7914() {
		return 64;
	}

	public void method_7939(int count) {
		this.count = count;
	}

	public void method_7934(int amount) {
		count -= amount;
	}

	@Override
	public String toString() {
		return method_7960() ? "empty" : count + " " + item;
	}
}
