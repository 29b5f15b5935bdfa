// Stand-in for NeoForge.
package net.neoforged.neoforge.common;

import java.util.ArrayList;
import java.util.List;

public record ModConfigSpec(List<ConfigValue<?>> values) {
    public static class Builder {
        private final List<ConfigValue<?>> values = new ArrayList<>();
        public Builder comment(String comment) { return this; }
        public <T> ConfigValue<T> define(String path, T defaultValue) {
            ConfigValue<T> value = new ConfigValue<>(path, defaultValue);
            values.add(value);
            return value;
        }
        public ModConfigSpec build() { return new ModConfigSpec(values); }
    }
    public static class ConfigValue<T> {
        public final String path;
        private final T defaultValue;
        private T value;
        ConfigValue(String path, T defaultValue) {
            this.path = path;
            this.defaultValue = defaultValue;
            this.value = defaultValue;
        }
        @SuppressWarnings("unchecked")
        public void load(Object found) { value = defaultValue.getClass().isInstance(found) ? (T) found : defaultValue; }
        /**
         * Gives the default before loading; NeoForge throws when a value is read before its config
         * loads.
         */
        public T get() { return value; }
    }
}
