/*
 * A data generator that writes a weight of 1 for every item in the item registry into the
 * ITEM_WEIGHTS data map, which calculateWeight later reads through EncumberedDataMaps.getWeight.
 */
package com.welletix.encumbered.datamaps;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.common.data.DataMapProvider;

public class MyDataMapProvider extends DataMapProvider {

    public MyDataMapProvider(PackOutput packOutput, CompletableFuture<HolderLookup.Provider> lookupProvider) {
        super(packOutput, lookupProvider);
    }

    @Override
    protected void gather() {
        DataMapProvider.Builder<ItemWeight, Item> registry = builder(EncumberedDataMaps.ITEM_WEIGHTS);

        for (Item item : BuiltInRegistries.ITEM) {
            // orElseThrow aborts generation if any registered item has no registry key.
            ResourceKey<Item> itemKey = BuiltInRegistries.ITEM.getResourceKey(item).orElseThrow();

            // The boolean is the builder's replace flag for this entry.
            registry.add(itemKey, new ItemWeight(1f), true);
        }
    }
}
