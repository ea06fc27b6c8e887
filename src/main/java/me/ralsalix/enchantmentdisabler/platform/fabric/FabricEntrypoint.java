/*
 * Fabric initializer that forwards the loader's mod startup call to ED.onInitialize.
 */
package me.ralsalix.enchantmentdisabler.platform.fabric;

import me.ralsalix.enchantmentdisabler.ED;

import net.fabricmc.api.ModInitializer;

public class FabricEntrypoint implements ModInitializer {
	@Override
	public void onInitialize() {
		ED.onInitialize();
	}
}
