// Stand-in for owo-lib's ConfigWrapper, which no reachable registry serves: it keeps a model's
// public fields as options and reads and writes them, through Jankson, as a JSON5 file.
package io.wispforest.owo.config;

import blue.endless.jankson.Jankson;
import blue.endless.jankson.JsonGrammar;
import blue.endless.jankson.JsonObject;
import blue.endless.jankson.api.DeserializationException;
import blue.endless.jankson.api.SyntaxError;
import blue.endless.jankson.impl.POJODeserializer;
import io.wispforest.owo.config.annotation.Config;
import io.wispforest.owo.config.annotation.Nest;
import net.fabricmc.loader.api.FabricLoader;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

public abstract class ConfigWrapper<C> {
    private final C instance;
    private final Jankson jankson;
    private final String name;
    private final Map<Option.Key, Option<?>> options = new LinkedHashMap<>();

    protected ConfigWrapper(Class<C> clazz) {
        this(clazz, builder -> {});
    }

    protected ConfigWrapper(Class<C> clazz, Consumer<Jankson.Builder> janksonBuilder) {
        var builder = Jankson.builder();
        janksonBuilder.accept(builder);
        this.jankson = builder.build();
        this.name = clazz.getAnnotation(Config.class).name();
        try {
            this.instance = clazz.getConstructor().newInstance();
            this.collectOptions(this.instance, "");
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not create " + clazz.getName(), e);
        }
    }

    private void collectOptions(Object holder, String prefix) throws IllegalAccessException {
        for (Field field : holder.getClass().getFields()) {
            if (Modifier.isStatic(field.getModifiers())) continue;
            String key = prefix + field.getName();
            if (field.isAnnotationPresent(Nest.class)) {
                this.collectOptions(field.get(holder), key + ".");
            } else {
                this.options.put(new Option.Key(key), new Option<>(this, holder, field));
            }
        }
    }

    @SuppressWarnings("unchecked")
    public <T> Option<T> optionForKey(Option.Key key) {
        return (Option<T>) this.options.get(key);
    }

    private Path file() {
        return FabricLoader.getInstance().getConfigDir().resolve(this.name + ".json5");
    }

    /**
     * Reads the file into the options; a key it lacks keeps its value. A missing file is written.
     */
    public void load() {
        Path file = this.file();
        if (!Files.exists(file)) {
            this.save();
            return;
        }
        try {
            var root = this.jankson.load(file.toFile());
            for (var entry : this.options.entrySet()) {
                String key = entry.getKey().asString();
                int dot = key.lastIndexOf('.');
                JsonObject section = dot < 0 ? root : root.recursiveGet(JsonObject.class, key.substring(0, dot));
                if (section == null) continue;
                Option<?> option = entry.getValue();
                POJODeserializer.unpackField(option.holder, option.field, section, true);
            }
        } catch (IOException | SyntaxError | DeserializationException e) {
            throw new IllegalStateException("Could not load " + file, e);
        }
    }

    public void save() {
        Path file = this.file();
        try {
            Files.createDirectories(file.getParent());
            Files.writeString(file, this.jankson.toJson(this.instance).toJson(JsonGrammar.JSON5));
        } catch (IOException e) {
            throw new IllegalStateException("Could not save " + file, e);
        }
    }
}
