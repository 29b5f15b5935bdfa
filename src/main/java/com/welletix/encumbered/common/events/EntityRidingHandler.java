/*
 * Stops a player from mounting an animal or vehicle once their carried weight reaches the level
 * the server config sets for that kind of mount. On the server only, the handler gets the player's
 * total weight from PlayerWeightHandler.calculateWeight. It then maps the mount to a config value
 * through getThresholdForEntity, where 1 selects THRESHOLD_1, 2 selects THRESHOLD_2, and 0 means
 * no limit. A blocked mount is cancelled and the player gets a chat message.
 */
package com.welletix.encumbered.common.events;

import com.welletix.encumbered.ServerConfig;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.animal.camel.Camel;
import net.minecraft.world.entity.animal.horse.Donkey;
import net.minecraft.world.entity.animal.horse.Horse;
import net.minecraft.world.entity.animal.horse.Mule;
import net.minecraft.world.entity.monster.Strider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.vehicle.Boat;
import net.minecraft.world.entity.vehicle.Minecart;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityMountEvent;

@EventBusSubscriber(modid = "encumbered")
public class EntityRidingHandler {

    @SubscribeEvent
    public static void onEntityMount(EntityMountEvent event) {
        // Only the server copy of the event is judged, so the cancel and the message happen once.
        if(event.getEntityMounting().level().isClientSide()) return;

        // Dismount events pass untouched, as do mounts that another handler has already cancelled.
        if(event.isMounting() && !event.isCanceled()) {
            Entity rider = event.getEntityMounting();
            Entity mount = event.getEntityBeingMounted();

            if(rider instanceof Player player) {
                // Creative and spectator players are never blocked, whatever they carry.
                if(player.isCreative() || player.isSpectator()) return;

                double playerWeight = PlayerWeightHandler.calculateWeight(player);
                int entityThreshold = getThresholdForEntity(mount);

                // Zero comes either from the config for a listed mount or from any entity type not
                // listed in getThresholdForEntity.
                if(entityThreshold == 0) return;

                double th1 = ServerConfig.THRESHOLD_1.get();
                double th2 = ServerConfig.THRESHOLD_2.get();

                // The comparison is inclusive and only the values 1 and 2 restrict; any other
                // config value lets the player mount. Example: entityThreshold 1, THRESHOLD_1 50
                // and weight 50.0 gives a cancelled mount.
                if ((entityThreshold == 1 && playerWeight >= th1) || (entityThreshold == 2 && playerWeight >= th2)) {
                    event.setCanceled(true);
                    player.sendSystemMessage(Component.literal("Lose some weight to ride this!"));
                }
            }
        }
    }

    /**
     * Returns the config value of the first listed type the entity is an instance of, or 0 when
     * none match.
     */
    private static int getThresholdForEntity(Entity entity) {
        if (entity instanceof Horse) return ServerConfig.HORSE_THRESHOLD.get();
        if (entity instanceof Donkey) return ServerConfig.DONKEY_THRESHOLD.get();
        if (entity instanceof Mule) return ServerConfig.MULE_THRESHOLD.get();
        if (entity instanceof Camel) return ServerConfig.CAMEL_THRESHOLD.get();
        if (entity instanceof Strider) return ServerConfig.STRIDER_THRESHOLD.get();
        if (entity instanceof Boat) return ServerConfig.BOAT_THRESHOLD.get();
        if (entity instanceof Minecart) return ServerConfig.MINECART_THRESHOLD.get();
        if (entity instanceof Pig) return ServerConfig.PIG_THRESHOLD.get();

        return 0;
    }
}
