// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

/**
 * Only six items exist here, registered in this order.
 */
public class Items {
    public static final Item AIR = register("air");
    public static final Item STONE = register("stone");
    public static final Item IRON_INGOT = register("iron_ingot");
    public static final Item FEATHER = register("feather");
    public static final Item ELYTRA = register("elytra");
    public static final Item SHULKER_BOX = register("shulker_box");
    private static Item register(String name) { return BuiltInRegistries.ITEM.register(ResourceLocation.parse(name), new Item()); }
}
