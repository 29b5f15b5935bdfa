// Stand-in for Minecraft.
package net.minecraft.core;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class Registry<T> implements Iterable<T> {
    private final Map<ResourceLocation, T> entries = new LinkedHashMap<>();
    public T register(ResourceLocation id, T value) {
        entries.put(id, value);
        return value;
    }
    /**
     * Unknown ids give null here; Minecraft's item registry returns air instead.
     */
    public T get(ResourceLocation id) { return entries.get(id); }
    public Optional<ResourceKey<T>> getResourceKey(T value) {
        return entries.keySet().stream().filter(id -> entries.get(id) == value).findFirst().map(ResourceKey::new);
    }
    public Iterator<T> iterator() { return entries.values().iterator(); }
}
