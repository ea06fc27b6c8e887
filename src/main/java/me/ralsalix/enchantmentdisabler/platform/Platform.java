/*
 * Platform abstraction where debug mode defaults to the development-environment flag.
 */
package me.ralsalix.enchantmentdisabler.platform;

public interface Platform {
	boolean isDevelopmentEnvironment();

	default boolean isDebug() {
		return isDevelopmentEnvironment();
	}
}
