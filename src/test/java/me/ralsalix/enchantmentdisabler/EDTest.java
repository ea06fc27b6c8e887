/*
 * Runs start-up through FabricLoader.main, which initializes the main entrypoints and so fills
 * ED.CONFIG, and then checks the file that was written. The second test flips fabric.development
 * and expects ED.PLATFORM.isDebug() to follow it.
 */
package me.ralsalix.enchantmentdisabler;

import blue.endless.jankson.Jankson;
import blue.endless.jankson.JsonElement;
import blue.endless.jankson.JsonObject;
import io.wispforest.owo.config.Option;
import me.ralsalix.enchantmentdisabler.config.Config;
import net.fabricmc.loader.api.FabricLoader;
import org.junit.jupiter.api.Test;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;

import static org.junit.jupiter.api.Assertions.*;

class EDTest {
	@Test
	void startLoadsConfigAndWritesEveryKeyWithItsDefault() throws Exception {
		Path file = Path.of("config", "enchantmentdisabler.json5");
		// Deleting the file first makes start-up write a fresh one, so it holds defaults rather
		// than a previous run's values.
		Files.deleteIfExists(file);

		FabricLoader.main(new String[0]);

		assertEquals(30, ED.CONFIG.enchantingTable.maxTablePower());
		JsonObject written = Jankson.builder().build().load(file.toFile());
		assertEquals(12, written.recursiveGet(Integer.class, "trades.maxEnchantedBookTradeUses"));
		// Each public field of Config.Keys names one option. Its dotted key must resolve in the
		// file, and the key is the failure message.
		for (Field field : Config.Keys.class.getFields()) {
			String key = ((Option.Key) field.get(ED.CONFIG.keys)).asString();
			assertNotNull(written.recursiveGet(JsonElement.class, key), key);
		}
	}

	@Test
	void debugFollowsTheDevelopmentEnvironment() {
		System.setProperty("fabric.development", "true");
		assertTrue(ED.PLATFORM.isDebug());
		System.setProperty("fabric.development", "false");
		assertFalse(ED.PLATFORM.isDebug());
	}
}
