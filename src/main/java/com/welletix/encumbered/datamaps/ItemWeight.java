/*
 * A float item weight whose codec reads and writes the bare number.
 */
package com.welletix.encumbered.datamaps;

import com.mojang.serialization.Codec;

public record ItemWeight(float weight) {
    public static final Codec<ItemWeight> CODEC = Codec.FLOAT.xmap(ItemWeight::new, ItemWeight::weight);
}
