/*
 * Declares the item weight data map, keyed encumbered:item_weights on the item registry and synced
 * with the same codec, and reads an item's weight from it.
 */
package com.welletix.encumbered.datamaps;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.datamaps.DataMapType;

public class EncumberedDataMaps {

    public static final DataMapType<Item, ItemWeight> ITEM_WEIGHTS = DataMapType.builder(
            ResourceLocation.fromNamespaceAndPath("encumbered", "item_weights"),
            Registries.ITEM,
            ItemWeight.CODEC
    ).synced(ItemWeight.CODEC, false).build();

    // Items without an entry weigh 1
    public static float getWeight(Holder<Item> item) {
        ItemWeight weight = item.getData(ITEM_WEIGHTS);
        // e.g. an entry of 2.5 gives 2.5.
        return weight == null ? 1f : weight.weight();
    }
}
