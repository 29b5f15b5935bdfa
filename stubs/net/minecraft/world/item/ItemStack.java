// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.core.Holder;
import net.neoforged.neoforge.items.IItemHandler;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(Items.AIR, 0);
    private final Item item;
    private final int count;
    // a shulker box's 27 slots
    private final List<ItemStack> contents;
    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
        this.contents = item == Items.SHULKER_BOX ? new ArrayList<>(Collections.nCopies(27, EMPTY)) : null;
    }
    public Item getItem() { return item; }
    public int getCount() { return count; }
    public Holder<Item> getItemHolder() { return item.builtInRegistryHolder(); }
    public IItemHandler getCapability(Class<IItemHandler> capability, Void context) {
        return contents == null ? null : new IItemHandler() {
            public int getSlots() { return contents.size(); }
            public ItemStack getStackInSlot(int slot) { return contents.get(slot); }
            public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
                // Fills only empty slots whole; NeoForge handlers also merge into matching stacks
                // and return the remainder.
                if (contents.get(slot) != EMPTY) return stack;
                if (!simulate) contents.set(slot, stack);
                return EMPTY;
            }
        };
    }
}
