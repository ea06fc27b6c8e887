package me.ralsalix.enchantmentdisabler;

import me.ralsalix.enchantmentdisabler.config.Config;
import me.ralsalix.enchantmentdisabler.platform.Platform;

import java.util.ServiceLoader;

/**
 * The mod's common class, which each platform's entrypoint hands on to.
 */
public class ED {
	/**
	 * Found through META-INF/services, so this class imports no platform's code.
	 */
	public static final Platform PLATFORM = ServiceLoader.load(Platform.class).findFirst().orElseThrow();

	public static Config CONFIG;

	public static void onInitialize() {
		CONFIG = Config.createAndLoad();
	}
}
