// Stand-in for Fabric Loader, which no reachable registry serves: it does only the loader's part
// at start that this mod needs, and answers the calls that the mod and the owo-lib stand-in make.
package net.fabricmc.loader.api;

import blue.endless.jankson.Jankson;
import blue.endless.jankson.JsonArray;
import blue.endless.jankson.JsonElement;
import blue.endless.jankson.JsonPrimitive;
import net.fabricmc.api.ModInitializer;

import java.io.InputStream;
import java.nio.file.Path;

public final class FabricLoader {
	private static final FabricLoader INSTANCE = new FabricLoader();

	public static FabricLoader getInstance() {
		return INSTANCE;
	}

	/**
	 * The folder config under the directory the game runs in.
	 */
	public Path getConfigDir() {
		return Path.of("config").toAbsolutePath();
	}

	public boolean isDevelopmentEnvironment() {
		return Boolean.getBoolean("fabric.development");
	}

	/**
	 * Starts the mod: creates each main entrypoint named in fabric.mod.json and initializes it.
	 */
	public static void main(String[] args) throws Exception {
		JsonArray entrypoints;
		try (InputStream in = FabricLoader.class.getResourceAsStream("/fabric.mod.json")) {
			entrypoints = Jankson.builder().build().load(in).recursiveGet(JsonArray.class, "entrypoints.main");
		}
		for (JsonElement entrypoint : entrypoints) {
			String className = ((JsonPrimitive) entrypoint).asString();
			((ModInitializer) Class.forName(className).getConstructor().newInstance()).onInitialize();
		}
	}
}
