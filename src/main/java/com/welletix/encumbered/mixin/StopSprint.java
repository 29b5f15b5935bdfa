/*
 * Decides whether the local player may start sprinting. A mixin on LocalPlayer rewrites the result
 * of canStartSprinting so that sprinting starts only while the weight last synced from the server
 * is below the first threshold.
 */
package com.welletix.encumbered.mixin;

import com.welletix.encumbered.ServerConfig;
import com.welletix.encumbered.client.WeightOverlay;
import com.llamalad7.mixinextras.injector.ModifyReturnValue;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(LocalPlayer.class)
public class StopSprint {

    private Player self() {
        return (Player) (Object) this;
    }

    @ModifyReturnValue(method = "canStartSprinting", at = @At("RETURN"))
    private boolean stopSprinting(boolean original) {
        // A refusal from the vanilla check stands, so weight can only take sprinting away.
        if (!original) return false;
        if (ServerConfig.DISABLE_SPRINTING.get()) return original;
        if (self().isCreative() || self().isSpectator()) return original;

        float weight = WeightOverlay.getSyncedWeight();

        // For example, with a threshold of 10, a weight of 9.5 allows sprinting and a weight of 10
        // blocks it.
        return (weight < ServerConfig.THRESHOLD_1.get());
    }
}
