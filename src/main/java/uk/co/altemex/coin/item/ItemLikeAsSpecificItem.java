/*
 * Wraps one fixed item so it can be passed where class_1935 is expected; method_8389 returns it
 * unchanged.
 */
package uk.co.altemex.coin.item;

import net.minecraft.class_1792;
import net.minecraft.class_1935;

public class ItemLikeAsSpecificItem implements class_1935 {

	public class_1792 theItem;
	public ItemLikeAsSpecificItem(class_1792 item) {
		theItem = item;
	}
	@Override
	public class_1792 method_8389() {
		return theItem;
	}

}
