// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends Entity {
    private final Inventory inventory = new Inventory();
    private final Map<Attributes.Attribute, Attributes.AttributeInstance> attributes = new HashMap<>();
    public final AbstractContainerMenu containerMenu = new AbstractContainerMenu();
    public final List<Component> messages = new ArrayList<>();
    public boolean creative;
    public boolean spectator;
    public boolean fallFlying;
    public Player(Level level) { this.level = level; }
    public Inventory getInventory() { return inventory; }
    public ItemStack getOffhandItem() { return inventory.offhand.get(0); }
    public Iterable<ItemStack> getArmorSlots() { return inventory.armor; }
    public Attributes.AttributeInstance getAttribute(Attributes.Attribute attribute) {
        // Creates any attribute on demand; Minecraft returns null for attributes the entity lacks.
        return attributes.computeIfAbsent(attribute, Attributes.AttributeInstance::new);
    }
    public boolean isCreative() { return creative; }
    public boolean isSpectator() { return spectator; }
    public boolean isFallFlying() { return fallFlying; }
    public void stopFallFlying() { fallFlying = false; }
    /**
     * Only stored in a list; Minecraft's ServerPlayer sends messages to the client.
     */
    public void sendSystemMessage(Component message) { messages.add(message); }
    public static class AbstractContainerMenu {
        public ItemStack carried = ItemStack.EMPTY;
        public ItemStack getCarried() { return carried; }
    }
}
