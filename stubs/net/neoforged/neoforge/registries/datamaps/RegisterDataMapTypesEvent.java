// Stand-in for NeoForge.
package net.neoforged.neoforge.registries.datamaps;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.Event;

public class RegisterDataMapTypesEvent extends Event {
    private final List<DataMapType<Item, ?>> types = new ArrayList<>();
    /**
     * Takes only item maps; NeoForge accepts any registry's.
     */
    public void register(DataMapType<Item, ?> type) { types.add(type); }
    // loads datapacks/<pack>/data/<namespace>/data_maps/item/<path>.json
    public void loadDataPacks(Path gameFolder) throws IOException {
        File[] packs = gameFolder.resolve("datapacks").toFile().listFiles();
        for (DataMapType<Item, ?> type : types) {
            BuiltInRegistries.ITEM.forEach(item -> item.builtInRegistryHolder().data.remove(type));
            for (File pack : packs == null ? new File[0] : packs) {
                Path file = pack.toPath().resolve("data/" + type.id().namespace() + "/data_maps/item/" + type.id().path() + ".json");
                if (!Files.exists(file)) continue;
                for (Map.Entry<String, JsonElement> entry : JsonParser.parseString(Files.readString(file)).getAsJsonObject().getAsJsonObject("values").entrySet()) {
                    Item item = BuiltInRegistries.ITEM.get(ResourceLocation.parse(entry.getKey()));
                    if (item != null) item.builtInRegistryHolder().data.put(type, type.codec().decode().apply(entry.getValue()));
                }
            }
        }
    }
}
