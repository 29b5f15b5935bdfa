// Stand-in for Minecraft.
package net.minecraft.network.codec;

import java.util.function.BiConsumer;
import java.util.function.Function;

public record StreamCodec<B, V>(Function<B, V> decode, BiConsumer<B, V> encode) {
    public static <B, C, T1> StreamCodec<B, C> composite(StreamCodec<? super B, T1> codec1, Function<C, T1> getter1, Function<T1, C> factory) {
        return new StreamCodec<>(buffer -> factory.apply(codec1.decode.apply(buffer)), (buffer, value) -> codec1.encode.accept(buffer, getter1.apply(value)));
    }
}
