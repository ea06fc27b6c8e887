/*
 * Tests Config.createAndLoad against config/enchantmentdisabler.json5 under the working directory.
 * Each test writes JSON5 text, loads it and checks what the accessors return. Every test starts
 * with the file removed, so only text written in that test is read.
 */
package me.ralsalix.enchantmentdisabler.config;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class ConfigTest {
    private static final Path FILE = Path.of("config", "enchantmentdisabler.json5");

    /**
     * All tests share one file, so deleting it here keeps an earlier test's saved values out of
     * the next load.
     */
    @BeforeEach
    void removeFile() throws IOException {
        Files.deleteIfExists(FILE);
    }

    /**
     * Rethrows unchecked so it can run inside the builder hook, a Consumer that cannot throw
     * IOException. The folder is created because a clean run lacks it.
     */
    private static void write(String json5) {
        try {
            Files.createDirectories(FILE.getParent());
            Files.writeString(FILE, json5);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Test
    void loadReadsAHandEditedFileAndKeepsDefaultsForMissingKeys() {
        // Nested keys sit inside their section's object, and the load must accept the comment and
        // the trailing comma, which JSON5 allows.
        write("""
                {
                    // edited by hand
                    disablerEnabled: false,
                    maxLevel: { maxLevels: ["minecraft:sharpness=3"] },
                    trades: { maxEnchantedBookTradeUses: 4 },
                    enchantingTable: { xpCostFormula: "level * 2" },
                    loot: { modifyEnchantWithLevelsMaxPower: true },
                }
                """);

        Config config = Config.createAndLoad();

        assertFalse(config.disablerEnabled());
        assertEquals(List.of("minecraft:sharpness=3"), config.maxLevel.maxLevels());
        assertEquals(4, config.trades.maxEnchantedBookTradeUses());
        assertEquals("level * 2", config.enchantingTable.xpCostFormula());
        assertTrue(config.loot.modifyEnchantWithLevelsMaxPower());

        // Keys left out keep their defaults even inside a section the file has:
        // maxEnchantedItemTradeUses stays 3 beside the edited book value of 4.
        assertEquals(List.of(), config.disabledEnchantments());
        assertFalse(config.maxLevel.modifyMaxLevels());
        assertEquals(3, config.trades.maxEnchantedItemTradeUses());
        assertTrue(config.enchantingTable.enchantingTableEnabled());
        assertEquals(30, config.loot.enchantWithLevelsMaxPower());
    }

    @Test
    void loadRefusesABrokenFileAndLeavesItAsWritten() throws IOException {
        // The closing brace is missing, so the load must throw instead of falling back to
        // defaults, and must not save over the user's text.
        write("{ disablerEnabled: false");

        assertThrows(IllegalStateException.class, Config::createAndLoad);
        assertEquals("{ disablerEnabled: false", Files.readString(FILE));
    }

    @Test
    void setValuesAreWrittenAndSurviveARestart() {
        Config config = Config.createAndLoad();
        // No save is called, so each setter must write the file itself for the second
        // createAndLoad to read these values.
        config.disabledEnchantments(List.of("minecraft:mending"));
        config.maxLevel.modifyMaxLevels(true);
        config.trades.enchantedItemTradeRestockEnabled(false);
        config.enchantingTable.maxTablePower(15);
        config.loot.enchantWithLevelsMaxPower(40);

        Config restarted = Config.createAndLoad();

        assertEquals(List.of("minecraft:mending"), restarted.disabledEnchantments());
        assertTrue(restarted.maxLevel.modifyMaxLevels());
        assertFalse(restarted.trades.enchantedItemTradeRestockEnabled());
        assertEquals(15, restarted.enchantingTable.maxTablePower());
        assertEquals(40, restarted.loot.enchantWithLevelsMaxPower());
    }

    @Test
    void builderHookRunsBeforeTheFileIsRead() {
        // The hook gets the builder before the file is read, so the file it writes here is the one
        // loaded, giving 7 in place of the default 3.
        Config config = Config.createAndLoad(builder -> {
            assertNotNull(builder);
            write("{ trades: { maxEnchantedItemTradeUses: 7 } }");
        });

        assertEquals(7, config.trades.maxEnchantedItemTradeUses());
    }
}
