/*
 * End-to-end tests: each writes a config into its temp folder, plays an action script through
 * Knot.play and searches the log. Every action is echoed in that log after "> ". config() may
 * replace the file between plays within one test.
 */
package uk.co.altemex.coin;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.impl.Knot;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Each job through the stand-in game, as its loader starts the mod. At 25,25 the gold box is at 31,67. */
class JobsTest {
	@TempDir
	Path dir;

	private void config(String json) throws Exception {
		Files.createDirectories(dir.resolve("config"));
		Files.writeString(dir.resolve("config/dot coin mod.json"), json);
	}

	private String savedConfig() throws Exception {
		return Files.readString(dir.resolve("config/dot coin mod.json"));
	}

	/** Plays the actions and checks that each text stands in the output. */
	private void expect(String actions, String... texts) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		Knot.play(dir, new BufferedReader(new StringReader(actions.replace("; ", "\n"))), new PrintStream(out, true, UTF_8));
		// Each text is a plain substring of the whole output, so texts are not ordered against
		// each other.
		for (String text : texts) assertTrue(out.toString(UTF_8).contains(text), text + " missing from:\n" + out);
	}

	@Test
	void loadWritesTheDefaultsAndHonoursAChangedFile() throws Exception {
		// Even an empty script starts the mod, which lists its items and writes the default file.
		expect("", "items: [dotcoinmod:copper_coin, dotcoinmod:iron_coin, dotcoinmod:gold_coin, dotcoinmod:platinum_coin, dotcoinmod:token]");
		assertTrue(savedConfig().contains("\"walletMaxSlotSize\": 999"));
		config("{\"coinConfig\": {\"conversionRate\": 3}}");
		// At rate 3, two copper coins fall short, and the op may still set gold to the 999
		// maximum.
		expect("join al; op al; hold al copper_coin 2; use al; run al /currency set al gold 999", "You need 3 coins", "Set gold to 999");
		// An empty file and cut-off JSON both fall back to the default rate of 10.
		for (String broken : new String[] {"", "{\"coinConfig\": "}) {
			config(broken);
			expect("join al; hold al copper_coin 2; use al", "You need 10 coins");
		}
	}

	@Test
	void currencyGetsAndSetsWallets() throws Exception {
		// bo is not op, so get al and set are unknown to him while plain get works; the console
		// may read any wallet; tin is no type, and 1000 breaks the bound of 999.
		expect("join al; join bo; op al; run al /currency set bo gold 7; run bo /currency get; run bo /currency get al; "
						+ "run console /currency get bo; run al /currency set bo tin 7; run al /currency set bo gold 1000; run bo /currency set bo gold 5",
				"[bo] Copper: 0, Iron: 0, Gold: 7, Platinum: 0", "get al\n[bo error] Unknown or incomplete command",
				"[console] bo's wallet - Copper: 0, Iron: 0, Gold: 7", "Failed to set tin to 7", "not be more than 999, found 1000",
				"gold 5\n[bo error] Unknown or incomplete command");
	}

	@Test
	void payMovesCoinsAndReturnsWhatIsOverTheCap() throws Exception {
		// al's 50 pays 20, leaving 30, which is too little for 31; bo's 990 takes 9 to reach 999
		// and the other 11 land as items.
		expect("join al; join bo; op al; run al /currency set al gold 50; run al /currency set bo gold 990; run al /pay bo gold 20; "
						+ "run al /pay bo gold 31; run al /pay bo tin 1; run al /currency get; inv bo; complete al /pay bo ",
				"[al] Sent 20 gold coins to bo", "[bo action bar] al sent you 20 gold coins!", "[al error] Insufficient funds!",
				"Failed to send tin to bo using typeInt -1!", "Gold: 30,", "bo's inventory: 11 dotcoinmod:gold_coin;",
				"completions: copper, iron, gold, platinum");
	}

	@Test
	void coinsConvertPastADisabledTierAndNameThemselves() throws Exception {
		config("{\"coinConfig\": {\"disableIronCoin\": true}}");
		// With iron disabled, conversion goes between copper and gold both ways, and five copper
		// coins are short of the rate of 10.
		expect("join al; hold al copper_coin 25; use al; hold al gold_coin 1; use al sneak; hold al copper_coin 5; use al; "
						+ "run al /currency get; tooltip gold_coin; tooltip iron_coin",
				"You need 10 coins to convert this!", "Copper: 10, Iron: 0, Gold: 1,", "tooltip: Gold Coin\ntooltip: Right click to convert to "
						+ "Platinum Coin\ntooltip: Shift right click to convert to Copper Coin", "This coin has been disabled on this server");
		config("{\"coinConfig\": {\"conversionRate\": 0}}");
		expect("join al; hold al copper_coin 25; use al", "Coin conversion is disabled on this server.");
		// At rate 100 with auto pickup off, 64 held and 36 picked up make one iron coin, and
		// turning it back gives 100 copper as stacks of 64 and 36.
		config("{\"coinConfig\": {\"conversionRate\": 100}, \"loot\": {\"autoPickup\": false}}");
		expect("join al; hold al copper_coin 64; touch al copper_coin 36; use al; inv al; use al sneak",
				"al's inventory: 1 dotcoinmod:iron_coin;", "al touches 64 dotcoinmod:copper_coin\nal touches 36");
	}

	@Test
	void joinSendsTheWalletAndSettingsAndTheClientAnswers() throws Exception {
		config("{\"loot\": {\"autoPickup\": false}}");
		// autoPickup false reaches the server on join, so touched gold stays as items.
		expect("join al; op al; touch al gold_coin 5; inv al; run al /currency set al gold 7; open; move 0 0",
				"al's inventory: 5 dotcoinmod:gold_coin;", "text \"7\" at 42.0,76.0 color ffffff");
	}

	@Test
	void chestLootGetsOnePoolOfTheEnabledCoins() throws Exception {
		config("{\"loot\": {\"chestLootLimit\": 1, \"droprates\": {\"copper\": 5}}, \"coinConfig\": {\"disableIronCoin\": true}}");
		// Only chest tables get a pool; limit 1 gives one roll, iron is left out, and copper takes
		// weight 5 while gold and platinum keep 4 and 1.
		expect("join al; loot minecraft:chests/igloo; loot minecraft:entities/cow", "minecraft:entities/cow pools: []",
				"igloo pools: [rolls 1..1 of [dotcoinmod:copper_coin weight 5, dotcoinmod:gold_coin weight 4, dotcoinmod:platinum_coin weight 1]]\n"
						+ "rolled: [1 dotcoinmod:");
		config("{\"loot\": {\"generateChestLoot\": false}}");
		expect("loot minecraft:chests/igloo", "igloo pools: []");
	}

	@Test
	void autoPickupFillsTheWalletUpToTheCap() throws Exception {
		config("{\"gui\": {\"walletMaxSlotSize\": 10}}");
		// With a cap of 10, 10 of the 20 touched gold coins enter the wallet and 10 stay as items.
		expect("join al; touch al gold_coin 20; run al /currency get; inv al; open; move 0 0",
				"Gold: 10,", "al's inventory: 10 dotcoinmod:gold_coin;", "text \"10\" at 36.0,76.0");
	}

	@Test
	void overlayDrawsTheBalancesAndTheHoveredBoxAtTheSavedPosition() throws Exception {
		config("{\"gui\": {\"walletGuiX\": 100, \"walletGuiY\": 50}}");
		// The gold box sits 6,42 from the corner, so at 100,50 it lies at 106,92, under the mouse
		// at 110,95; the balance keeps its offset 17,51.
		expect("join al; op al; run al /currency set al gold 7; open; move 110 95", "texture dotcoinmod:textures/gui/coin_overlay.png 56x100",
				"draw at 100,50 from 0,0 size 28x100\ndraw at 106,92 from 28,0 size 16x16\ndraw at 104,135 from 28,31", "text \"7\" at 117.0,101.0");
	}

	@Test
	void draggingTheHandleMovesAndSavesThePanel() throws Exception {
		// An offset of 10,80 from 25,25 puts the corner at 35,45, and nothing is printed between
		// the three inputs.
		expect("join al; open; press 35 105; drag 45 125; release 45 125; move 0 0",
				"> press 35 105\n> drag 45 125\n> release 45 125\n", "draw at 35,45 from 0,0");
		assertTrue(savedConfig().contains("\"walletGuiX\": 35,\n    \"walletGuiY\": 45,"));
	}

	@Test
	void coinBoxesWithdrawAndDeposit() throws Exception {
		// 35,70 lies inside the gold box at 31,67: a left click takes 1 of 5, a right click takes
		// the other 4, and then 3 gold on the cursor go back in.
		expect("join al; op al; run al /currency set al gold 5; open; press 35 70; run al /currency get; press 35 70 right; inv al; "
						+ "run al /currency get; cursor gold_coin 3; press 35 70; inv al; run al /currency get",
				"Gold: 4,", "al's inventory: 5 dotcoinmod:gold_coin; cursor: empty\n> run al /currency get\n[al] Copper: 0, Iron: 0, Gold: 0,",
				"al's inventory: 5 dotcoinmod:gold_coin; cursor: empty\n> run al /currency get\n[al] Copper: 0, Iron: 0, Gold: 3,");
	}

	@Test
	void thePickupButtonTogglesAutoPickup() throws Exception {
		// 35,112 hits the pickup toggle, which turns auto pickup off, so the 2 touched gold coins
		// stay as items and false is saved.
		expect("join al; open; press 35 112; touch al gold_coin 2; inv al", "> press 35 112\n> touch", "al's inventory: 2 dotcoinmod:gold_coin;");
		assertTrue(savedConfig().contains("\"autoPickup\": false"));
	}
}
