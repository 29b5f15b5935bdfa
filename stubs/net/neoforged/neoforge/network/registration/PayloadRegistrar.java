// Stand-in for NeoForge.
package net.neoforged.neoforge.network.registration;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public class PayloadRegistrar {
    // encodes a payload into a buffer, decodes it and hands it to the client's handler
    public static final Map<ResourceLocation, Consumer<CustomPacketPayload>> TO_CLIENT = new HashMap<>();
    /**
     * Ignores the thread; NeoForge runs handlers on the chosen one.
     */
    public PayloadRegistrar executesOn(HandlerThread thread) { return this; }
    @SuppressWarnings("unchecked")
    public <T extends CustomPacketPayload> PayloadRegistrar playToClient(CustomPacketPayload.Type<T> type, StreamCodec<? super ByteBuf, T> codec, BiConsumer<T, IPayloadContext> handler) {
        // Delivered directly, with no connection, unlike NeoForge.
        TO_CLIENT.put(type.id(), payload -> {
            ByteBuf buffer = Unpooled.buffer();
            codec.encode().accept(buffer, (T) payload);
            handler.accept(codec.decode().apply(buffer), new IPayloadContext());
        });
        return this;
    }
}
