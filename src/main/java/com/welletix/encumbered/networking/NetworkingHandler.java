/*
 * Registers the Weight payload as server-to-client traffic under network version "1" during
 * mod-bus payload registration. It also gives server code a way to send a player their weight.
 * Incoming payloads are handled on the network thread by ClientPayloadHandler.
 */
package com.welletix.encumbered.networking;

import net.minecraft.server.level.ServerPlayer;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.HandlerThread;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class NetworkingHandler {

    @SubscribeEvent
    public static void register(final RegisterPayloadHandlersEvent event) {
        // Sets the current network version
        final PayloadRegistrar registrar = event.registrar("1").executesOn(HandlerThread.NETWORK);
        // Register the payload
        registrar.playToClient(
                Weight.TYPE,
                Weight.STREAM_CODEC,
                ClientPayloadHandler::handleDataOnMain
        );
    }

    /**
     * Wraps the float in a Weight record and sends it only to the given player's connection.
     */
    public static void sendWeightToClient(ServerPlayer player, float weight) {
        Weight payload = new Weight(weight);
        PacketDistributor.sendToPlayer(player, payload);
    }

}
