/*
 * Gives typed read and write access to the mod's owo-lib settings, which are described by
 * ConfigModel. Each setting is looked up once by its string key and held as an Option, then read
 * and written through a getter and setter pair with the same name. Top-level settings sit directly
 * on Config. Settings nested under a section are reached through four inner group objects whose
 * methods forward to the outer Option fields. Instances come only from the createAndLoad
 * factories, which run load before returning. The keys field must be set before any Option field,
 * because each Option initializer reads it.
 */
package me.ralsalix.enchantmentdisabler.config;

import blue.endless.jankson.Jankson;

import io.wispforest.owo.config.ConfigWrapper;
import io.wispforest.owo.config.Option;

import java.util.List;
import java.util.function.Consumer;

/**
 * The super constructor runs to completion before any field initializer below. So every
 * optionForKey call runs against a wrapper that has already been built for ConfigModel.
 */
public class Config extends ConfigWrapper<ConfigModel> {
    /**
     * Java runs field initializers from top to bottom, so this must stay ahead of every Option
     * field. Placed below them, this.keys would still be null when optionForKey reads it. It is
     * public so other code can refer to the same key objects.
     */
    public final Keys keys = new Keys();

    /**
     * Each Option is resolved once at construction and reused by its accessors. The Option, not
     * this field, holds the setting's value, so a getter returns whatever the Option holds at the
     * moment it is called.
     */
    private final Option<Boolean> disablerEnabled = this.optionForKey(this.keys.disablerEnabled);
    private final Option<List<String>> disabledEnchantments = this.optionForKey(this.keys.disabledEnchantments);
    private final Option<Boolean> maxLevel_modifyMaxLevels = this.optionForKey(this.keys.maxLevel_modifyMaxLevels);
    private final Option<List<String>> maxLevel_maxLevels = this.optionForKey(this.keys.maxLevel_maxLevels);
    private final Option<Boolean> trades_modifyEnchantedBookTradeUses = this.optionForKey(this.keys.trades_modifyEnchantedBookTradeUses);
    private final Option<Integer> trades_maxEnchantedBookTradeUses = this.optionForKey(this.keys.trades_maxEnchantedBookTradeUses);
    private final Option<Boolean> trades_modifyEnchantedItemTradeUses = this.optionForKey(this.keys.trades_modifyEnchantedItemTradeUses);
    private final Option<Integer> trades_maxEnchantedItemTradeUses = this.optionForKey(this.keys.trades_maxEnchantedItemTradeUses);
    private final Option<Boolean> trades_enchantedBookTradeRestockEnabled = this.optionForKey(this.keys.trades_enchantedBookTradeRestockEnabled);
    private final Option<Boolean> trades_enchantedItemTradeRestockEnabled = this.optionForKey(this.keys.trades_enchantedItemTradeRestockEnabled);
    private final Option<Boolean> enchantingTable_enchantingTableEnabled = this.optionForKey(this.keys.enchantingTable_enchantingTableEnabled);
    private final Option<Boolean> enchantingTable_modifyMaxTablePower = this.optionForKey(this.keys.enchantingTable_modifyMaxTablePower);
    private final Option<Integer> enchantingTable_maxTablePower = this.optionForKey(this.keys.enchantingTable_maxTablePower);
    private final Option<Boolean> enchantingTable_modifyLapisCost = this.optionForKey(this.keys.enchantingTable_modifyLapisCost);
    private final Option<String> enchantingTable_lapisCostFormula = this.optionForKey(this.keys.enchantingTable_lapisCostFormula);
    private final Option<Boolean> enchantingTable_modifyXpCost = this.optionForKey(this.keys.enchantingTable_modifyXpCost);
    private final Option<String> enchantingTable_xpCostFormula = this.optionForKey(this.keys.enchantingTable_xpCostFormula);
    private final Option<Boolean> loot_modifyEnchantWithLevelsMaxPower = this.optionForKey(this.keys.loot_modifyEnchantWithLevelsMaxPower);
    private final Option<Integer> loot_enchantWithLevelsMaxPower = this.optionForKey(this.keys.loot_enchantWithLevelsMaxPower);

    /**
     * Private, so no caller can obtain an instance that skipped load; use createAndLoad instead.
     */
    private Config() {
        super(ConfigModel.class);
    }

    /**
     * Hands the consumer to the wrapper, so the caller can adjust the Jankson builder used for
     * serialization before anything is loaded.
     */
    private Config(Consumer<Jankson.Builder> janksonBuilder) {
        super(ConfigModel.class, janksonBuilder);
    }

    /**
     * Builds the wrapper and then calls load before returning it, so the first getter call already
     * sees the values load produced.
     */
    public static Config createAndLoad() {
        var wrapper = new Config();
        wrapper.load();
        return wrapper;
    }

    /**
     * Takes the same two steps as the no-argument factory, but routes a customized Jankson builder
     * through the private constructor.
     */
    public static Config createAndLoad(Consumer<Jankson.Builder> janksonBuilder) {
        var wrapper = new Config(janksonBuilder);
        wrapper.load();
        return wrapper;
    }

    /**
     * Unboxes the Boolean held by the Option. The setter below writes through the same Option, so
     * the next read returns the value just set.
     */
    public boolean disablerEnabled() {
        return this.disablerEnabled.value();
    }

    public void disablerEnabled(boolean value) {
        this.disablerEnabled.set(value);
    }

    /**
     * Returns the list the Option currently holds. To change it, pass a whole list to the setter,
     * which goes through the Option, rather than editing the returned list.
     */
    public List<String> disabledEnchantments() {
        return this.disabledEnchantments.value();
    }

    public void disabledEnchantments(List<String> value) {
        this.disabledEnchantments.set(value);
    }

    /**
     * The inner classes are non-static, so each group view is bound to this Config when it is
     * created. The views hold no state of their own.
     */
    public final MaxLevel_ maxLevel = new MaxLevel_();

    /**
     * Every method reaches the enclosing instance through Config.this and reads or writes the
     * Option at call time. That makes this object only a grouped front for the maxLevel section
     * keys.
     */
    public class MaxLevel_ implements MaxLevel {
        @Override
        public boolean modifyMaxLevels() {
            return Config.this.maxLevel_modifyMaxLevels.value();
        }

        @Override
        public void modifyMaxLevels(boolean value) {
            Config.this.maxLevel_modifyMaxLevels.set(value);
        }

        @Override
        public List<String> maxLevels() {
            return Config.this.maxLevel_maxLevels.value();
        }

        @Override
        public void maxLevels(List<String> value) {
            Config.this.maxLevel_maxLevels.set(value);
        }
    }

    /**
     * Front for the trades section. Every view of this kind on the same Config would share the
     * same outer Options.
     */
    public final Trades_ trades = new Trades_();

    /**
     * Book trades and item trades each get their own modify flag, maximum-uses value and restock
     * flag, so the two trade kinds are configured independently of each other.
     */
    public class Trades_ implements Trades {
        @Override
        public boolean modifyEnchantedBookTradeUses() {
            return Config.this.trades_modifyEnchantedBookTradeUses.value();
        }

        @Override
        public void modifyEnchantedBookTradeUses(boolean value) {
            Config.this.trades_modifyEnchantedBookTradeUses.set(value);
        }

        @Override
        public int maxEnchantedBookTradeUses() {
            return Config.this.trades_maxEnchantedBookTradeUses.value();
        }

        /**
         * The int is boxed and passed straight to the Option; this class adds no bounds check of
         * its own.
         */
        @Override
        public void maxEnchantedBookTradeUses(int value) {
            Config.this.trades_maxEnchantedBookTradeUses.set(value);
        }

        @Override
        public boolean modifyEnchantedItemTradeUses() {
            return Config.this.trades_modifyEnchantedItemTradeUses.value();
        }

        @Override
        public void modifyEnchantedItemTradeUses(boolean value) {
            Config.this.trades_modifyEnchantedItemTradeUses.set(value);
        }

        @Override
        public int maxEnchantedItemTradeUses() {
            return Config.this.trades_maxEnchantedItemTradeUses.value();
        }

        @Override
        public void maxEnchantedItemTradeUses(int value) {
            Config.this.trades_maxEnchantedItemTradeUses.set(value);
        }

        @Override
        public boolean enchantedBookTradeRestockEnabled() {
            return Config.this.trades_enchantedBookTradeRestockEnabled.value();
        }

        @Override
        public void enchantedBookTradeRestockEnabled(boolean value) {
            Config.this.trades_enchantedBookTradeRestockEnabled.set(value);
        }

        @Override
        public boolean enchantedItemTradeRestockEnabled() {
            return Config.this.trades_enchantedItemTradeRestockEnabled.value();
        }

        @Override
        public void enchantedItemTradeRestockEnabled(boolean value) {
            Config.this.trades_enchantedItemTradeRestockEnabled.set(value);
        }
    }

    /**
     * Front for the enchantingTable section, bound to this Config like the other groups.
     */
    public final EnchantingTable_ enchantingTable = new EnchantingTable_();

    /**
     * Each cost setting pairs a modify flag with a formula held as plain text. This class neither
     * parses nor checks those strings; it only stores and returns them through the Options.
     */
    public class EnchantingTable_ implements EnchantingTable {
        @Override
        public boolean enchantingTableEnabled() {
            return Config.this.enchantingTable_enchantingTableEnabled.value();
        }

        @Override
        public void enchantingTableEnabled(boolean value) {
            Config.this.enchantingTable_enchantingTableEnabled.set(value);
        }

        @Override
        public boolean modifyMaxTablePower() {
            return Config.this.enchantingTable_modifyMaxTablePower.value();
        }

        @Override
        public void modifyMaxTablePower(boolean value) {
            Config.this.enchantingTable_modifyMaxTablePower.set(value);
        }

        @Override
        public int maxTablePower() {
            return Config.this.enchantingTable_maxTablePower.value();
        }

        /**
         * As with the trade limits, any int is passed straight to the Option without a range check
         * here.
         */
        @Override
        public void maxTablePower(int value) {
            Config.this.enchantingTable_maxTablePower.set(value);
        }

        @Override
        public boolean modifyLapisCost() {
            return Config.this.enchantingTable_modifyLapisCost.value();
        }

        @Override
        public void modifyLapisCost(boolean value) {
            Config.this.enchantingTable_modifyLapisCost.set(value);
        }

        @Override
        public String lapisCostFormula() {
            return Config.this.enchantingTable_lapisCostFormula.value();
        }

        @Override
        public void lapisCostFormula(String value) {
            Config.this.enchantingTable_lapisCostFormula.set(value);
        }

        @Override
        public boolean modifyXpCost() {
            return Config.this.enchantingTable_modifyXpCost.value();
        }

        @Override
        public void modifyXpCost(boolean value) {
            Config.this.enchantingTable_modifyXpCost.set(value);
        }

        @Override
        public String xpCostFormula() {
            return Config.this.enchantingTable_xpCostFormula.value();
        }

        @Override
        public void xpCostFormula(String value) {
            Config.this.enchantingTable_xpCostFormula.set(value);
        }
    }

    /**
     * Front for the loot section, the smallest group, with one flag and one power value.
     */
    public final Loot_ loot = new Loot_();

    /**
     * Like the other groups, it forwards both accessors to the outer Options and keeps nothing
     * itself.
     */
    public class Loot_ implements Loot {
        @Override
        public boolean modifyEnchantWithLevelsMaxPower() {
            return Config.this.loot_modifyEnchantWithLevelsMaxPower.value();
        }

        @Override
        public void modifyEnchantWithLevelsMaxPower(boolean value) {
            Config.this.loot_modifyEnchantWithLevelsMaxPower.set(value);
        }

        @Override
        public int enchantWithLevelsMaxPower() {
            return Config.this.loot_enchantWithLevelsMaxPower.value();
        }

        @Override
        public void enchantWithLevelsMaxPower(int value) {
            Config.this.loot_enchantWithLevelsMaxPower.set(value);
        }
    }

    /**
     * These interfaces let code accept a MaxLevel, Trades, EnchantingTable or Loot without
     * depending on Config itself. In each one the getter and setter share a name and differ only
     * by the single value parameter.
     */
    public interface MaxLevel {
        boolean modifyMaxLevels();
        void modifyMaxLevels(boolean value);

        List<String> maxLevels();
        void maxLevels(List<String> value);
    }

    public interface Trades {
        boolean modifyEnchantedBookTradeUses();
        void modifyEnchantedBookTradeUses(boolean value);

        int maxEnchantedBookTradeUses();
        void maxEnchantedBookTradeUses(int value);

        boolean modifyEnchantedItemTradeUses();
        void modifyEnchantedItemTradeUses(boolean value);

        int maxEnchantedItemTradeUses();
        void maxEnchantedItemTradeUses(int value);

        boolean enchantedBookTradeRestockEnabled();
        void enchantedBookTradeRestockEnabled(boolean value);

        boolean enchantedItemTradeRestockEnabled();
        void enchantedItemTradeRestockEnabled(boolean value);
    }

    public interface EnchantingTable {
        boolean enchantingTableEnabled();
        void enchantingTableEnabled(boolean value);

        boolean modifyMaxTablePower();
        void modifyMaxTablePower(boolean value);

        int maxTablePower();
        void maxTablePower(int value);

        boolean modifyLapisCost();
        void modifyLapisCost(boolean value);

        String lapisCostFormula();
        void lapisCostFormula(String value);

        boolean modifyXpCost();
        void modifyXpCost(boolean value);

        String xpCostFormula();
        void xpCostFormula(String value);
    }

    public interface Loot {
        boolean modifyEnchantWithLevelsMaxPower();
        void modifyEnchantWithLevelsMaxPower(boolean value);

        int enchantWithLevelsMaxPower();
        void enchantWithLevelsMaxPower(int value);
    }

    /**
     * Static, so Keys can be built without a Config. There is one Key per Option field above, and
     * each Option must keep using its matching key, or its accessors would read and write a
     * different setting.
     */
    public static class Keys {
        /**
         * Top-level keys have no section prefix, matching the accessors defined directly on
         * Config.
         */
        public final Option.Key disablerEnabled = new Option.Key("disablerEnabled");
        public final Option.Key disabledEnchantments = new Option.Key("disabledEnchantments");
        /**
         * A dotted string names a setting nested under a section, and the Java field swaps the dot
         * for an underscore because identifiers cannot contain dots. For example,
         * "maxLevel.maxLevels" becomes the field maxLevel_maxLevels, which is read through
         * config.maxLevel.maxLevels().
         */
        public final Option.Key maxLevel_modifyMaxLevels = new Option.Key("maxLevel.modifyMaxLevels");
        public final Option.Key maxLevel_maxLevels = new Option.Key("maxLevel.maxLevels");
        public final Option.Key trades_modifyEnchantedBookTradeUses = new Option.Key("trades.modifyEnchantedBookTradeUses");
        public final Option.Key trades_maxEnchantedBookTradeUses = new Option.Key("trades.maxEnchantedBookTradeUses");
        public final Option.Key trades_modifyEnchantedItemTradeUses = new Option.Key("trades.modifyEnchantedItemTradeUses");
        public final Option.Key trades_maxEnchantedItemTradeUses = new Option.Key("trades.maxEnchantedItemTradeUses");
        public final Option.Key trades_enchantedBookTradeRestockEnabled = new Option.Key("trades.enchantedBookTradeRestockEnabled");
        public final Option.Key trades_enchantedItemTradeRestockEnabled = new Option.Key("trades.enchantedItemTradeRestockEnabled");
        public final Option.Key enchantingTable_enchantingTableEnabled = new Option.Key("enchantingTable.enchantingTableEnabled");
        public final Option.Key enchantingTable_modifyMaxTablePower = new Option.Key("enchantingTable.modifyMaxTablePower");
        public final Option.Key enchantingTable_maxTablePower = new Option.Key("enchantingTable.maxTablePower");
        public final Option.Key enchantingTable_modifyLapisCost = new Option.Key("enchantingTable.modifyLapisCost");
        public final Option.Key enchantingTable_lapisCostFormula = new Option.Key("enchantingTable.lapisCostFormula");
        public final Option.Key enchantingTable_modifyXpCost = new Option.Key("enchantingTable.modifyXpCost");
        public final Option.Key enchantingTable_xpCostFormula = new Option.Key("enchantingTable.xpCostFormula");
        public final Option.Key loot_modifyEnchantWithLevelsMaxPower = new Option.Key("loot.modifyEnchantWithLevelsMaxPower");
        public final Option.Key loot_enchantWithLevelsMaxPower = new Option.Key("loot.enchantWithLevelsMaxPower");
    }
}
