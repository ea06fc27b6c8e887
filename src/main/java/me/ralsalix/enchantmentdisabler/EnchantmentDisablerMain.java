/*
 * Fabric mod entry point class whose initialization hook performs no work.
 */
package me.ralsalix.enchantmentdisabler;

import net.fabricmc.api.ModInitializer;

public class EnchantmentDisablerMain implements ModInitializer {
    /**
     * The body is empty, so this hook registers and changes nothing.
     */
    @Override
    public void onInitialize() {}
}
