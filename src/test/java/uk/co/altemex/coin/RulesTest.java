/*
 * Each test starts from a fresh ModConfig, since every helper reads the shared static
 * DCM.modConfig.
 */
package uk.co.altemex.coin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Path;

import net.minecraft.class_1799;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import uk.co.altemex.coin.config.ConfigHandler;
import uk.co.altemex.coin.config.ModConfig;
import uk.co.altemex.coin.entity.CoinData;
import uk.co.altemex.coin.item.ModItems;

/** The rules under the jobs, called directly with the default config. */
class RulesTest {
	@BeforeEach
	void defaults() {
		DCM.modConfig = new ModConfig();
	}

	@Test
	void helpersAnswerFromTheConfig() {
		// typeId ignores case and gives -1 for an unknown name, for which generateCoinStack
		// returns class_1799.field_8037 itself.
		assertEquals(2, CoinUtil.typeId("GOLD"));
		assertEquals(-1, CoinUtil.typeId("silver"));
		assertSame(class_1799.field_8037, CoinUtil.generateCoinStack(-1, 5));
		// A mixed-case id is included by default and null is not; the blacklist matches the id
		// given.
		assertTrue(CoinUtil.isIncluded("Minecraft:Slime"));
		assertFalse(CoinUtil.isIncluded(null));
		DCM.modConfig.entities.blacklistedEntities = new String[] {"minecraft:cow"};
		assertTrue(CoinUtil.isEntityBlacklisted("minecraft:cow"));
		assertFalse(CoinUtil.isEntityBlacklisted("minecraft:pig"));
		// With no whitelist every dimension passes; once one is set, only listed ones do, compared
		// without case.
		assertTrue(CoinUtil.isCurrentDimensionAllowed("minecraft:the_end"));
		DCM.modConfig.entities.whitelistedDimensions = new String[] {"minecraft:overworld"};
		assertTrue(CoinUtil.isCurrentDimensionAllowed("MINECRAFT:OVERWORLD"));
		assertFalse(CoinUtil.isCurrentDimensionAllowed("minecraft:the_end"));
		// Health 19 gives drop level 1 and health 90 gives 3.
		assertEquals(1, CoinUtil.dropLevelFromHealth(19));
		assertEquals(3, CoinUtil.dropLevelFromHealth(90));
	}

	@Test
	void addToTotalKeepsTheCapAndHandsBackTheRest() {
		// Registered first, because the leftover stack is compared with GOLD_COIN.get().
		ModItems.ITEMS.register();
		CoinData data = new CoinData();
		data.setValue(2, 990);
		// 990 plus 20 stops at 999 and hands back 11 as a gold stack; a deposit that fits returns
		// field_8037.
		class_1799 rest = data.addToTotal(2, 20);
		assertEquals(999, data.getValue(2));
		assertEquals(11, rest.method_7947());
		assertSame(ModItems.GOLD_COIN.get(), rest.method_7909());
		assertSame(class_1799.field_8037, data.addToTotal(0, 5));
	}

	@Test
	void aConfigFileThatIsNotJsonIsWrittenButNotRead(@TempDir Path dir) {
		File file = dir.resolve("dot coin mod.txt").toFile();
		// Points the static file at a .txt in the temp folder before loading.
		ConfigHandler.file = file;
		DCM.modConfig = null;
		ConfigHandler.load();
		assertTrue(file.exists());
		assertNull(DCM.modConfig);
	}
}
