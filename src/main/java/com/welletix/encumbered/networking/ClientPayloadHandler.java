/*
 * Takes a Weight payload on the client and passes its value to WeightOverlay on the client main
 * thread. If that queued work fails, the connection is closed with a translated message.
 */
package com.welletix.encumbered.networking;

import com.welletix.encumbered.client.WeightOverlay;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public class ClientPayloadHandler {

    /**
     * The payload is registered to run on the network thread, so the overlay update is queued
     * rather than run here.
     */
    public static void handleDataOnMain(final Weight data, final IPayloadContext context) {
        // Do something with the data, on the main thread
        context.enqueueWork(() ->
                Minecraft.getInstance().execute(() -> {
                    WeightOverlay.updateWeight(data.weight());
                })
        ).exceptionally(e -> {
            // Handle exception
            context.disconnect(Component.translatable("encumbered.networking.failed", e.getMessage()));
            return null;
        });
    }

}
