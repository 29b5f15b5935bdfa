// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.core.Holder;

public class Item {
    private final Holder<Item> builtInRegistryHolder = new Holder<>();
    public Holder<Item> builtInRegistryHolder() { return builtInRegistryHolder; }
}
