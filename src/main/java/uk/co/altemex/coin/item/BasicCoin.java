/*
 * Coin item that knows its rank among four currencies and which enabled coins sit nearest above
 * and below it. ModItems sets the rank, the shared conversion rate, the disabled flag and the
 * links. updateCoinConversions then recomputes the links from ModItems.currencyOrder, skipping
 * disabled coins. Using the item when world.field_9236 is false either breaks one coin into
 * conversionRate lower coins or merges conversionRate coins into one higher coin. The tooltip
 * lists extra lines, flavour text for the lowest and highest ranks, and which conversions are
 * open. A rate of zero or less turns conversion off.
 */
package uk.co.altemex.coin.item;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;

import uk.co.altemex.coin.DCM;

public class BasicCoin extends class_1792 {
	/**
	 * Extra lines added by setTooltip and shown before the built-in ones; clearTooltips swaps in a
	 * new empty list.
	 */
	private ArrayList<class_2561> tooltipNameList = new ArrayList<class_2561>();
	/**
	 * Nearest enabled higher coin; null hides its tooltip line and blocks combining.
	 */
	private class_1792 superiorCurrency;
	/**
	 * Nearest enabled lower coin; null hides its tooltip line and blocks breaking down.
	 */
	private class_1792 inferiorCurrency;
	private int conversionRate; 
	/**
	 * Rank 0 to 3, used as this coin's index into ModItems.currencyOrder.
	 */
	private int currencyId;
	public boolean isDisabled = false;
	
	public BasicCoin(int id) {
		super(new class_1792.class_1793().method_7892(class_1761.field_7932));
		currencyId = id;
		// Reads DCM.modConfig when the supplier builds the item, so the config must be loaded by
		// then; setConversionRate overwrites this value later.
		conversionRate = DCM.modConfig.coinConfig.conversionRate;
	}
	
	@Override
	public void method_7851(class_1799 stack, class_1937 worldIn, List<class_2561> tooltip, class_1836 flagIn) {
		super.method_7851(stack, worldIn, tooltip, flagIn);		
		
		if(tooltipNameList.size() > 0)
		for(int i = 0; i < tooltipNameList.size(); i++) {
		tooltip.add(tooltipNameList.get(i));
		}
		
		// Only ranks 0 and 3 get a flavour line; ranks 1 and 2 get none.
		if(currencyId == 0)
		tooltip.add(class_2561.method_43470("The cheapest form of currency").method_27692(class_124.field_1075));
		else
		if(currencyId == 3)
		tooltip.add(class_2561.method_43470("Wow! You're rich!").method_27692(class_124.field_1075));
		
		// A rate of zero or less wins over the disabled flag, so a disabled coin then shows only
		// the conversion-off message.
		if(conversionRate > 0) {
		if(!isDisabled) {
			
		if(superiorCurrency != null)
		tooltip.add(class_2561.method_43470("Right click to convert to " + superiorCurrency.method_7864(this.method_7854()).getString()).method_27692(class_124.field_1080));
		if(inferiorCurrency != null)
		tooltip.add(class_2561.method_43470("Shift right click to convert to " + inferiorCurrency.method_7864(this.method_7854()).getString()).method_27692(class_124.field_1080));
		}
		else
		tooltip.add(class_2561.method_43470("This coin has been disabled on this server").method_27692(class_124.field_1061));
		}
		else
		tooltip.add(class_2561.method_43470("Coin conversion is disabled on this server").method_27692(class_124.field_1080));
	}
	
	public void setTooltip(class_2561 text) {
		tooltipNameList.add(text);
	}
	
	public void clearTooltips() {
		tooltipNameList = new ArrayList<class_2561>();
	}
	
	public void setConversionRate(int conversionRate) {
		this.conversionRate = conversionRate;
	}
	
	/**
	 * Only 1 disables the coin; any other value, including 0 and negatives, enables it.
	 */
	public void setDisabled(final int value) {
		if(value == 1)
		setDisabled(true);
		else
		setDisabled(false);
	}
	
	public void setDisabled(final boolean value) {
		this.isDisabled = value;
	}
	
	/**
	 * Needs all four currencyOrder slots filled, or the scan hits null. For example, for iron
	 * (rank 1) with gold disabled, the upward scan skips index 2 and links platinum, and the
	 * downward scan links copper.
	 */
	public void updateCoinConversions() {
		inferiorCurrency = null;
		superiorCurrency = null;

		for(int i = currencyId + 1; i < 4; i++)
		if(!ModItems.currencyOrder[i].isDisabled) //if the superior currency is disabled, get even more superior
		{
			superiorCurrency = ModItems.currencyOrder[i];
			break;
		}
		
		for(int i = currencyId - 1; i > -1; i--)
		if(!ModItems.currencyOrder[i].isDisabled) //if the inferior currency is disabled, get even more inferior
		{	
			inferiorCurrency = ModItems.currencyOrder[i];
			break;
		}
	}
	
	/**
	 * Both successful conversions return class_1271.method_22430 with the held stack. Every other
	 * path, including too few coins or a missing link, returns the super result.
	 */
	@Override
	public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand)
	{	
		// Conversion happens only when world.field_9236 is false and the coin is not disabled;
		// otherwise the call falls through to super.
		if(!world.field_9236 && !isDisabled)
		{
		if(conversionRate > 0)
		{	
		// When player.method_18276() is true, one coin is broken down; otherwise coins are
		// combined into a higher one.
		if(player.method_18276())
		{
		if(inferiorCurrency != null)
		{
			class_1799 currentItemstack = player.method_5998(hand);

			// One coin breaks into conversionRate lower coins, e.g. at rate 100, one gold becomes
			// 100 iron, dropped as a full stack of 64 and one of 36.
			if (currentItemstack.method_7947() >= 1) {
				
				currentItemstack.method_7934(1);
				// Trace for rate 100 with a stack cap of 64: the first stack gets 64, leaving 36,
				// then the second gets 36, leaving 0.
				for(int left = conversionRate; left > 0; ) {
				class_1799 newStack = new class_1799(inferiorCurrency);
				newStack.method_7939(Math.min(left, newStack.method_7914()));
				left -= newStack.method_7947();
				// Each stack is handed to method_7329 on its own, so one use can give several
				// stacks.
				player.method_7329(newStack, false, false);
				}
				
				return class_1271.method_22430(player.method_5998(hand));
			}
		}
		}
		else
		{
		if(superiorCurrency != null)
		{
			class_1799 currentItemstack = player.method_5998(hand);

			// The held stack must hold a full rate, e.g. at rate 10, 10 iron become one gold, while 9
			// only shows the message. A rate above a full stack, such as 100, counts and takes the
			// same coins in the rest of the inventory as well.
			int owned = currentItemstack.method_7947();
			// Other stacks count only when the rate is above this item's max stack size; at lower
			// rates only the held stack counts.
			if(conversionRate > currentItemstack.method_7914())
			for(class_1799 stack : player.method_31548().field_7547)
			if(stack != currentItemstack && stack.method_7909() == this) owned += stack.method_7947();

			if (owned >= conversionRate) {
				
				// left is what the held stack cannot cover; zero or less means the hand alone
				// paid. For example, at rate 100 with 64 held, 64 leave the hand and 36 come from
				// later matching stacks in inventory order.
				int left = conversionRate - currentItemstack.method_7947();
				currentItemstack.method_7934(Math.min(conversionRate, currentItemstack.method_7947()));
				// If the loop meets the held stack again, its count is already 0 whenever left is
				// positive, so it gives nothing.
				for(class_1799 stack : player.method_31548().field_7547)
				if(left > 0 && stack.method_7909() == this) {
					int taken = Math.min(left, stack.method_7947());
					stack.method_7934(taken);
					left -= taken;
				}
				// Exactly one higher coin is given, whatever the rate.
				class_1799 newStack = new class_1799(superiorCurrency);
				newStack.method_7939(1);
				player.method_7329(newStack, false, false);
				
				return class_1271.method_22430(player.method_5998(hand));
			}
			else
			player.method_43496(class_2561.method_43470("You need " + conversionRate + " coins to convert this!"));
		}
		}
		}
		else
		player.method_43496(class_2561.method_43470("Coin conversion is disabled on this server."));
		}

		return super.method_7836(world, player, hand);
	}
	
	/**
	 * Sets both links as given, without checking disabled flags; a later updateCoinConversions
	 * replaces them.
	 */
	public void setCurrencyConversions(class_1792 superior, class_1792 inferior) {
		superiorCurrency = superior;
		inferiorCurrency = inferior;
	}
}
