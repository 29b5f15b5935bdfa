/*
 * Appends a weight line to every item tooltip on the client, reading the value from the item's
 * data-map entry through its holder.
 */
package com.welletix.encumbered.client;

import com.welletix.encumbered.datamaps.EncumberedDataMaps;

import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;

@EventBusSubscriber(modid = "encumbered", bus = EventBusSubscriber.Bus.GAME, value = Dist.CLIENT)
public class ToolTipHandler {

    @SubscribeEvent
    public static void onItemTooltip(ItemTooltipEvent event) {
        ItemStack stack = event.getItemStack();
        Holder<Item> itemHolder = stack.getItemHolder();
        // The weight is looked up per item type and ignores the stack count, so a stack of 64
        // shows the same number as a single item.
        float weight = EncumberedDataMaps.getWeight(itemHolder);
        event.getToolTip().add(Component.literal("Weight: " + weight));
    }

}
