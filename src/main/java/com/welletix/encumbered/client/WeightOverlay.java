/*
 * Draws the client's encumbrance feedback from one shared float, syncedWeight, which is set
 * through updateWeight. An anvil icon is drawn above the hotbar on HUD layer renders, and a
 * coloured weight line with both thresholds is drawn above the inventory screen. Both draw paths
 * pick their tier with identical strict comparisons against the two thresholds.
 */
package com.welletix.encumbered.client;

import com.welletix.encumbered.ClientConfig;
import com.welletix.encumbered.ServerConfig;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RenderGuiLayerEvent;
import net.neoforged.neoforge.client.event.ScreenEvent;

@EventBusSubscriber(modid = "encumbered", bus = EventBusSubscriber.Bus.GAME, value = Dist.CLIENT)
public class WeightOverlay {

    private static final ResourceLocation ANVIL_GREY = ResourceLocation.fromNamespaceAndPath("encumbered", "textures/gui/anvil_icon_grey.png");
    private static final ResourceLocation ANVIL_YELLOW = ResourceLocation.fromNamespaceAndPath("encumbered", "textures/gui/anvil_icon_yellow.png");
    private static final ResourceLocation ANVIL_RED = ResourceLocation.fromNamespaceAndPath("encumbered", "textures/gui/anvil_icon_red.png");

    /**
     * This starts at 0, so before any update the tier is grey with the default thresholds.
     */
    private static float syncedWeight = 0;

    public static void updateWeight(float newWeight) {
        syncedWeight = newWeight;
    }

    public static float getSyncedWeight() {return syncedWeight;}

    public static final RandomSource random = RandomSource.create();

    @SubscribeEvent
    public static void onRenderHUD(RenderGuiLayerEvent.Post event) {
        Minecraft mc = Minecraft.getInstance();
        int screenWidth = mc.getWindow().getGuiScaledWidth();
        int screenHeight = mc.getWindow().getGuiScaledHeight();

        // Drawing is skipped when no player exists or when the GUI is hidden with F1.
        if (mc.player == null || mc.options.hideGui) return;

        ResourceLocation iconToRender = getWeightIcon(syncedWeight);
        int iconSize = 12;
        // This centres the 12-pixel icon: on a screen 400 scaled pixels wide, 200 - 6 + 0 places
        // it at x 194.
        int iconX = (screenWidth / 2) - (iconSize / 2) + ClientConfig.ANVIL_ICON_X_OFFSET.get();
        // On a screen 300 pixels tall this gives y 251 with no offset; the offset is subtracted,
        // so positive values move the icon up.
        int iconY = screenHeight - 49 - ClientConfig.ANVIL_ICON_Y_OFFSET.get(); // Offset above hotbar

        if (iconToRender != null) {

            // Periodically nudge the red icon to make it shake
            if(iconToRender == ANVIL_RED){
                long tickCount = Minecraft.getInstance().level.getGameTime();
                // Game time modulo 7 nudges the icon on one tick in seven; since nextInt(1)
                // returns 0, the icon is drawn one pixel higher on those ticks.
                if (tickCount % 7 == 0) {
                    iconY = iconY + random.nextInt(1) - 1;
                }
            }
            renderIcon(event.getGuiGraphics(), iconToRender, iconX, iconY, iconSize, iconSize);
        }
    }


    @SubscribeEvent
    public static void onRenderScreen(ScreenEvent.Render.Post event) {
        Minecraft mc = Minecraft.getInstance();
        int screenWidth = mc.getWindow().getGuiScaledWidth();
        int screenHeight = mc.getWindow().getGuiScaledHeight();
        // This centres a panel 166 pixels tall vertically; with a height of 300 it gives 67, which
        // puts the weight line at y 47.
        int guiTop = (screenHeight - 166) / 2;


        if (mc.screen instanceof InventoryScreen) {
            int textX = (screenWidth / 2 - mc.font.width(Component.literal("Weight: " + syncedWeight)) / 2) + ClientConfig.WEIGHT_TEXT_X_OFFSET.get();
            int textY = guiTop - 20 - ClientConfig.WEIGHT_TEXT_Y_OFFSET.get(); // Above inventory GUI

            // Draw text
            event.getGuiGraphics().drawString(mc.font, Component.literal("Weight: " + syncedWeight), textX, textY, getWeightColor(syncedWeight), true);
            // TH1 is right-aligned to end 2 pixels left of centre and TH2 starts 2 pixels right of
            // it, in the yellow and red tier colours.
            event.getGuiGraphics().drawString(mc.font, Component.literal("TH1: " + ServerConfig.THRESHOLD_1.get()), screenWidth / 2 - mc.font.width(Component.literal("TH1: " + ServerConfig.THRESHOLD_1.get())) - 2, textY + 10, 0xB9BB13, true);
            event.getGuiGraphics().drawString(mc.font, Component.literal("TH2: " + ServerConfig.THRESHOLD_2.get()), screenWidth / 2+2, textY + 10, 0xBB1313, true);
        }
    }

    /**
     * The strict less-than means a weight exactly at a threshold falls into the higher tier.
     */
    private static ResourceLocation getWeightIcon(float weight) {
        if (weight < ServerConfig.THRESHOLD_1.get()) return ANVIL_GREY;  // Below threshold 1
        if (weight < ServerConfig.THRESHOLD_2.get()) return ANVIL_YELLOW; // Between threshold 1 and 2
        return ANVIL_RED; // Threshold 2 and above
    }

    private static int getWeightColor(float weight) {
        if (weight < ServerConfig.THRESHOLD_1.get()) return 0xFFFFFF;  // White
        if (weight < ServerConfig.THRESHOLD_2.get()) return 0xB9BB13;  // Yellow
        return 0xBB1313;  // Red
    }

    private static void renderIcon(GuiGraphics guiGraphics, ResourceLocation texture, int x, int y, int width, int height) {
        // Passing the drawn size as the texture size maps the whole image onto the rectangle,
        // starting from the texture's top-left corner.
        guiGraphics.blit(texture, x, y, 0, 0, width, height, width, height);
    }


}
