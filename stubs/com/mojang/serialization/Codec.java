// Stand-in for DataFixerUpper: a codec to and from JSON.
package com.mojang.serialization;

import java.util.function.Function;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

public record Codec<A>(Function<JsonElement, A> decode, Function<A, JsonElement> encode) {
    /**
     * Bad input throws; DataFixerUpper codecs return error results instead.
     */
    public static final Codec<Float> FLOAT = new Codec<>(JsonElement::getAsFloat, JsonPrimitive::new);
    public <B> Codec<B> xmap(Function<? super A, ? extends B> to, Function<? super B, ? extends A> from) {
        return new Codec<>(json -> to.apply(decode.apply(json)), value -> encode.apply(from.apply(value)));
    }
}
