// Stand-in for NeoForge.
package net.neoforged.neoforge.common.data;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.neoforged.neoforge.registries.datamaps.DataMapType;

public abstract class DataMapProvider {
    private final PackOutput packOutput;
    private final List<Builder<?, ?>> builders = new ArrayList<>();
    /**
     * Ignores the lookup provider, which NeoForge awaits before gathering.
     */
    protected DataMapProvider(PackOutput packOutput, CompletableFuture<HolderLookup.Provider> lookupProvider) {
        this.packOutput = packOutput;
    }
    protected abstract void gather();
    public <T, R> Builder<T, R> builder(DataMapType<R, T> type) {
        Builder<T, R> builder = new Builder<>(type);
        builders.add(builder);
        return builder;
    }
    // writes data/<namespace>/data_maps/item/<path>.json
    public List<Path> run() throws IOException {
        gather();
        List<Path> written = new ArrayList<>();
        for (Builder<?, ?> builder : builders) {
            JsonObject file = new JsonObject();
            file.add("values", builder.values);
            // Always the item folder; NeoForge uses the folder of the map's registry.
            Path path = packOutput.getOutputFolder().resolve("data/" + builder.type.id().namespace() + "/data_maps/item/" + builder.type.id().path() + ".json");
            Files.createDirectories(path.getParent());
            written.add(Files.writeString(path, new GsonBuilder().setPrettyPrinting().create().toJson(file)));
        }
        return written;
    }
    public static class Builder<T, R> {
        private final DataMapType<R, T> type;
        private final JsonObject values = new JsonObject();
        Builder(DataMapType<R, T> type) { this.type = type; }
        /**
         * Ignores replace, which NeoForge records in the written file.
         */
        public Builder<T, R> add(ResourceKey<R> key, T value, boolean replace) {
            values.add(key.location().toString(), type.codec().encode().apply(value));
            return this;
        }
    }
}
