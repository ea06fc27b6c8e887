/*
 * Answers the common code's development-environment check by asking Fabric Loader.
 */
package me.ralsalix.enchantmentdisabler.platform.fabric;

import me.ralsalix.enchantmentdisabler.platform.Platform;

import net.fabricmc.loader.api.FabricLoader;

public class FabricPlatform implements Platform {
	@Override
	public boolean isDevelopmentEnvironment() {
		return FabricLoader.getInstance().isDevelopmentEnvironment();
	}
}
