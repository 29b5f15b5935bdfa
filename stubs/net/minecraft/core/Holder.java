// Stand-in for Minecraft.
package net.minecraft.core;

import java.util.HashMap;
import java.util.Map;

import net.neoforged.neoforge.registries.datamaps.DataMapType;

public class Holder<T> {
    public final Map<DataMapType<T, ?>, Object> data = new HashMap<>();
    public <A> A getData(DataMapType<T, A> type) { return (A) data.get(type); }
}
