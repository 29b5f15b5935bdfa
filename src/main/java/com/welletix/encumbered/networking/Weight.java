/*
 * Carries one float weight from server to client as a custom payload under the id
 * encumbered:my_data. Its stream codec writes and reads just that float.
 */
package com.welletix.encumbered.networking;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;

public record Weight(float weight) implements CustomPacketPayload {

    public static final Type<Weight> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("encumbered", "my_data"));

    public static final StreamCodec<ByteBuf, Weight> STREAM_CODEC = StreamCodec.composite(
            ByteBufCodecs.FLOAT, Weight::weight,
            Weight::new
    );

    @Override
    public Type<? extends CustomPacketPayload> type() {
        // The network layer uses this shared TYPE to match the payload with its registered codec
        // and handler.
        return TYPE;
    }
}
