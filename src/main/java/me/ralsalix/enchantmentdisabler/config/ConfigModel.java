/*
 * Holds every setting as a public field set to its default. Each @Nest field is a section, and its
 * fields are saved inside an object named after it, as in trades: { maxEnchantedBookTradeUses: 12
 * }. A key the file leaves out keeps the value set here.
 */
package me.ralsalix.enchantmentdisabler.config;

import io.wispforest.owo.config.annotation.Nest;

import java.util.ArrayList;
import java.util.List;

/**
 * The settings that Config wraps, saved as config/enchantmentdisabler.json5. The defaults leave the
 * game as it is.
 */
@io.wispforest.owo.config.annotation.Config(name = "enchantmentdisabler")
public class ConfigModel {
    public boolean disablerEnabled = true;
    /**
     * Starts empty; the tests store enchantment ids such as "minecraft:mending".
     */
    public List<String> disabledEnchantments = new ArrayList<>();

    @Nest
    public MaxLevel maxLevel = new MaxLevel();

    @Nest
    public Trades trades = new Trades();

    @Nest
    public EnchantingTable enchantingTable = new EnchantingTable();

    @Nest
    public Loot loot = new Loot();

    public static class MaxLevel {
        public boolean modifyMaxLevels = false;
        /**
         * Entries are plain strings; the tests use an id, '=' and a number, as in
         * "minecraft:sharpness=3".
         */
        public List<String> maxLevels = new ArrayList<>();
    }

    public static class Trades {
        public boolean modifyEnchantedBookTradeUses = false;
        public int maxEnchantedBookTradeUses = 12;
        public boolean modifyEnchantedItemTradeUses = false;
        public int maxEnchantedItemTradeUses = 3;
        public boolean enchantedBookTradeRestockEnabled = true;
        public boolean enchantedItemTradeRestockEnabled = true;
    }

    public static class EnchantingTable {
        public boolean enchantingTableEnabled = true;
        public boolean modifyMaxTablePower = false;
        public int maxTablePower = 30;
        public boolean modifyLapisCost = false;
        /**
         * Formulas are kept as text and nothing here checks them, so any string loads, as "level *
         * 2" does in the tests.
         */
        public String lapisCostFormula = "slot + 1";
        public boolean modifyXpCost = false;
        public String xpCostFormula = "slot + 1";
    }

    public static class Loot {
        public boolean modifyEnchantWithLevelsMaxPower = false;
        public int enchantWithLevelsMaxPower = 30;
    }
}
