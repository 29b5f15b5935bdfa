// Stand-in for NeoForge.
package net.neoforged.neoforge.network.handling;

import java.util.concurrent.CompletableFuture;

import net.minecraft.network.chat.Component;

public class IPayloadContext {
    public Component disconnectReason;
    /**
     * Runs inline, unlike NeoForge's main-thread queue.
     */
    public CompletableFuture<Void> enqueueWork(Runnable task) { return CompletableFuture.runAsync(task, Runnable::run); }
    public void disconnect(Component reason) { disconnectReason = reason; }
}
