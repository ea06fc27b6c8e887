// Stand-in for owo-lib's Option, which no reachable registry serves.
package io.wispforest.owo.config;

import java.lang.reflect.Field;

/**
 * One setting: a field of the config model, or of one of its sections.
 */
public class Option<T> {
    private final ConfigWrapper<?> wrapper;
    final Object holder;
    final Field field;

    Option(ConfigWrapper<?> wrapper, Object holder, Field field) {
        this.wrapper = wrapper;
        this.holder = holder;
        this.field = field;
    }

    @SuppressWarnings("unchecked")
    public T value() {
        try {
            return (T) this.field.get(this.holder);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Changes the value and writes the config file.
     */
    public void set(T value) {
        try {
            this.field.set(this.holder, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        this.wrapper.save();
    }

    /**
     * The option's dotted path in the model, such as "maxLevel.modifyMaxLevels".
     */
    public record Key(String asString) {}
}
