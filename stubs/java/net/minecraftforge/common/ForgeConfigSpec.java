// Stand-in for Forge 47's ForgeConfigSpec: ranged int and double values read from a TOML file with NightConfig.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Function;
import java.util.function.Predicate;

public class ForgeConfigSpec {
    private final List<ConfigValue<?>> values;
    private CommentedFileConfig config;

    private ForgeConfigSpec(List<ConfigValue<?>> values) {
        this.values = values;
        values.forEach(value -> value.spec = this);
    }

    // Reads the file, writing it with the defaults when missing; a value missing, of the wrong type or out of its range falls back to its default
    public void load(Path file) {
        try {
            Files.createDirectories(file.getParent());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        CommentedFileConfig loaded = CommentedFileConfig.builder(file).preserveInsertionOrder().sync().build();
        loaded.load();
        // Resets only the values the spec defines and leaves any other keys in the file, whereas
        // Forge's correction also removes entries the spec does not define.
        for (ConfigValue<?> value : values) {
            if (!value.valid.test(loaded.get(value.path)))
                loaded.set(value.path, value.defaultValue);
        }
        loaded.save();
        config = loaded;
    }

    public static class Builder {
        private final List<String> currentPath = new ArrayList<>();
        private final List<ConfigValue<?>> values = new ArrayList<>();

        public Builder push(String path) {
            currentPath.add(path);
            return this;
        }

        public Builder pop() {
            currentPath.remove(currentPath.size() - 1);
            return this;
        }

        private List<String> path(String name) {
            List<String> path = new ArrayList<>(currentPath);
            path.add(name);
            return path;
        }

        public IntValue defineInRange(String path, int defaultValue, int min, int max) {
            IntValue value = new IntValue(path(path), defaultValue, raw -> raw instanceof Integer i && i >= min && i <= max, raw -> (Integer) raw);
            values.add(value);
            return value;
        }

        public DoubleValue defineInRange(String path, double defaultValue, double min, double max) {
            DoubleValue value = new DoubleValue(path(path), defaultValue,
                    raw -> raw instanceof Number n && n.doubleValue() >= min && n.doubleValue() <= max, raw -> ((Number) raw).doubleValue());
            values.add(value);
            return value;
        }

        public ForgeConfigSpec build() {
            return new ForgeConfigSpec(List.copyOf(values));
        }
    }

    public static class ConfigValue<T> {
        private final List<String> path;
        private final T defaultValue;
        private final Predicate<Object> valid;
        private final Function<Object, T> convert;
        private ForgeConfigSpec spec;

        ConfigValue(List<String> path, T defaultValue, Predicate<Object> valid, Function<Object, T> convert) {
            this.path = path;
            this.defaultValue = defaultValue;
            this.valid = valid;
            this.convert = convert;
        }

        public T get() {
            Objects.requireNonNull(spec, "Cannot get config value before spec is built");
            if (spec.config == null)
                throw new IllegalStateException("Cannot get config value before config is loaded.");
            // Reads the loaded config on every call, whereas Forge's ConfigValue caches the value
            // after the first read until the config reloads.
            return convert.apply(spec.config.get(path));
        }
    }

    public static class IntValue extends ConfigValue<Integer> {
        IntValue(List<String> path, int defaultValue, Predicate<Object> valid, Function<Object, Integer> convert) {
            super(path, defaultValue, valid, convert);
        }
    }

    public static class DoubleValue extends ConfigValue<Double> {
        DoubleValue(List<String> path, double defaultValue, Predicate<Object> valid, Function<Object, Double> convert) {
            super(path, defaultValue, valid, convert);
        }
    }
}
