/*
 * Turns per-item weights from a data map into a player's carried weight and applies movement
 * penalties from it. On each server tick, calculateWeight sums the main inventory, offhand, armor
 * and cursor stack, and applyEncumbrance sets speed and jump base values by threshold band. The
 * total is then sent to the client, and elytra flight is stopped when the weight is too high. On
 * the client, the synced value held by WeightOverlay drives sinking in water. Items with an item
 * handler capability are opened recursively, so nested contents count too.
 */
package com.welletix.encumbered.common.events;

import com.welletix.encumbered.ServerConfig;
import com.welletix.encumbered.client.WeightOverlay;
import com.welletix.encumbered.datamaps.EncumberedDataMaps;
import com.welletix.encumbered.networking.NetworkingHandler;

import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.common.util.TriState;
import net.neoforged.neoforge.event.entity.player.ItemEntityPickupEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.items.IItemHandler;

@EventBusSubscriber(modid = "encumbered")
public class PlayerWeightHandler {

    @SubscribeEvent
    public static void onPlayerTick(PlayerTickEvent.Post event) {

        Player player = event.getEntity();
        // These base values are written on both sides every tick, so penalties set while in
        // survival do not persist after a switch to creative or spectator.
        if(player.isCreative() || player.isSpectator()) {

            player.getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(0.1F);
            player.getAttribute(Attributes.JUMP_STRENGTH).setBaseValue(0.42F);

        } else if (!player.level().isClientSide() && player instanceof ServerPlayer serverPlayer) {

		    float totalWeight = calculateWeight(player);

            applyEncumbrance(player, totalWeight);
			// The client never computes the weight itself; the client branch below reads this sent
			// value back through WeightOverlay.
			NetworkingHandler.sendWeightToClient(serverPlayer, totalWeight);

            // Elytra Stuff //

            int elytraThreshold = ServerConfig.ELYTRA_THRESHOLD.get();

            // An elytra threshold of 0 disables this check; 1 and 2 select THRESHOLD_1 or
            // THRESHOLD_2, as for mounts.
            if (player.isFallFlying() && elytraThreshold != 0) {
                if ((elytraThreshold == 1 && totalWeight >= ServerConfig.THRESHOLD_1.get()) ||
                        (elytraThreshold == 2 && totalWeight >= ServerConfig.THRESHOLD_2.get())) {

                    // In the armor list, index 2 is the chest slot; only the vanilla elytra item
                    // causes the flight to stop.
                    ItemStack chestItem = player.getInventory().armor.get(2);

                    if (chestItem.getItem() == Items.ELYTRA) {
                        player.stopFallFlying();
                    }
                }
            }

        } else if (player.isInWater() && !ServerConfig.DISABLE_SINKING.get()) {
            // Reached when the player is in survival and the code runs on the client side, or on a
            // server with a non-ServerPlayer player, so it relies on the last synced value.
            float syncedWeight = WeightOverlay.getSyncedWeight();

            if(syncedWeight >= ServerConfig.THRESHOLD_2.get()) {
                Vec3 motion = player.getDeltaMovement();

                // Each tick pulls the player down by 0.05 with a floor of -0.3. Example: y -0.28
                // becomes max(-0.3, -0.33) = -0.3.
                double newY = Math.max(-0.3, motion.y - 0.05);
                player.setDeltaMovement(motion.x, newY, motion.z);
                player.setSwimming(false);
            }
        }
    }

    /**
     * Inventory.items holds only the main slots, so the offhand, armor and cursor stack are added
     * separately. Items without a capability weigh their data-map weight times their count.
     */
    public static float calculateWeight(Player player) {
        float totalWeight = 0;

        totalWeight += calculateInventory(player.getInventory());

        ItemStack offHand = player.getOffhandItem();
        IItemHandler itemHasInventory = offHand.getCapability(Capabilities.ItemHandler.ITEM, null);
        Holder<Item> itemHolder = offHand.getItemHolder();

        if(itemHasInventory != null) {
            // calculateInventory already includes the container's own weight
            totalWeight += calculateInventory(offHand);

        } else {
            totalWeight += EncumberedDataMaps.getWeight(itemHolder) * offHand.getCount();
        }

        Iterable<ItemStack> armorSlots = player.getArmorSlots();

        for (ItemStack stack : armorSlots) {
            IItemHandler containsInven = stack.getCapability(Capabilities.ItemHandler.ITEM, null);
            Holder<Item> armorHolder = stack.getItemHolder();

            if(containsInven != null) {
                totalWeight += calculateInventory(stack);

            } else {
                totalWeight += EncumberedDataMaps.getWeight(armorHolder) * stack.getCount();
            }

        }

        // This is the stack on the cursor in an open menu, so items picked up with the mouse still
        // count. An empty stack has a count of 0 and adds nothing through the count product.
        ItemStack carriedItem = player.containerMenu.getCarried();

        totalWeight += calculateInventory(carriedItem);

        return totalWeight;
    }

    /**
     * A container stack adds its contents plus its own weight once, not multiplied by its count;
     * other stacks add weight times count.
     */
    public static float calculateInventory(Inventory inventory) {
        float totalWeight = 0;

        for (ItemStack stack : inventory.items) {
            IItemHandler itemHandler = stack.getCapability(Capabilities.ItemHandler.ITEM, null);

            if(itemHandler != null) {
                for(int i = 0; i < itemHandler.getSlots(); i++) {
                    ItemStack internalStack = itemHandler.getStackInSlot(i);
                    totalWeight += calculateInventory(internalStack);
                }
                totalWeight += EncumberedDataMaps.getWeight(stack.getItemHolder());

            } else {
                Holder<Item> itemHolder = stack.getItemHolder();
                totalWeight += EncumberedDataMaps.getWeight(itemHolder) * stack.getCount();
            }
        }

        return totalWeight;
    }

    /**
     * Recurses once for each level of nesting. Example: a container of weight 2 holding ten items
     * of weight 1 gives 10 + 2 = 12.
     */
    public static float calculateInventory(ItemStack stack) {
        float totalWeight = 0;

        IItemHandler itemHandler = stack.getCapability(Capabilities.ItemHandler.ITEM, null);

        if(itemHandler != null) {

            for(int i = 0; i < itemHandler.getSlots(); i++) {
                ItemStack internalStack = itemHandler.getStackInSlot(i);
                totalWeight += calculateInventory(internalStack);
            }

            totalWeight += EncumberedDataMaps.getWeight(stack.getItemHolder());

        } else {
            Holder<Item> itemHolder = stack.getItemHolder();
            totalWeight += EncumberedDataMaps.getWeight(itemHolder) * stack.getCount();
        }

        return totalWeight;
    }

    /**
     * Uses three bands checked from heaviest down. At or above THRESHOLD_2, the config values are
     * set directly as the speed and jump base values. At or above THRESHOLD_1, the normal base
     * values are restored but sprinting is cut. Below that, only the normal base values are set.
     */
    private static void applyEncumbrance(Player player, float weight) {

        if(weight >= ServerConfig.THRESHOLD_2.get()) {

            player.getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(ServerConfig.MOVEMENT_SPEED_MULTIPLIER.get());
            player.getAttribute(Attributes.JUMP_STRENGTH).setBaseValue(ServerConfig.JUMP_STRENGTH_MULTIPLIER.get());

            // Sprinting is stopped on every tick in this band unless DISABLE_SPRINTING is true.
            if (!ServerConfig.DISABLE_SPRINTING.get()) {
                player.setSprinting(false);
            }

            if(player.isInWater() && !ServerConfig.DISABLE_SINKING.get()) {
                Vec3 motion = player.getDeltaMovement();

                // The server-side pull is 0.03 per tick with the same -0.3 floor as the client
                // branch.
                double newY = Math.max(-0.3, motion.y - 0.03);
                player.setDeltaMovement(motion.x, newY, motion.z);
                player.setSwimming(false);
            }

        } else if (weight >= ServerConfig.THRESHOLD_1.get()) {

            player.getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(0.1F);
            player.getAttribute(Attributes.JUMP_STRENGTH).setBaseValue(0.42F);

            if (!ServerConfig.DISABLE_SPRINTING.get()) {
                player.setSprinting(false);
            }

        } else {

            player.getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(0.1F);
            player.getAttribute(Attributes.JUMP_STRENGTH).setBaseValue(0.42F);

        }
    }

    /**
     * With receiveCanceled set, this handler still runs after another handler has cancelled the
     * pickup.
     */
    @SubscribeEvent(priority = EventPriority.NORMAL, receiveCanceled = true)
    public static void onItemPickup(ItemEntityPickupEvent.Pre event) {

        Player player = event.getPlayer();
        if(player.isCreative() || player.isSpectator()) return;

        if (!player.level().isClientSide()) {
            float totalWeight = calculateWeight(player);
            ItemStack itemStack = event.getItemEntity().getItem();
            double itemWeight = calculateInventory(itemStack);

            // Only players riding something are blocked, and the whole picked-up stack is weighed.
            // Example: a total of 95 plus a stack of 10 against a THRESHOLD_2 of 100 refuses the
            // pickup.
            if (player.isPassenger() && (totalWeight + itemWeight) >= ServerConfig.THRESHOLD_2.get()) {
                event.setCanPickup(TriState.FALSE);
            }
        }
    }

}
