/*
 * Declares four client-side integer offsets that shift the HUD anvil icon and the inventory weight
 * text away from their computed positions, all under the gui section and all defaulting to zero.
 * Each define call registers its key on the shared builder, so SPEC can only be built after every
 * value has been defined.
 */
package com.welletix.encumbered;

import net.neoforged.neoforge.common.ModConfigSpec;

public class ClientConfig {
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    public static final ModConfigSpec.ConfigValue<Integer> ANVIL_ICON_X_OFFSET =
            BUILDER.comment(" Change the X position of the anvil icon")
                    .comment(" positive numbers move it right, negative numbers move it left")
                    .comment(" Default: 0")
                    .define("gui.anvilxoffset", 0);
    /**
     * The overlay subtracts this from the icon's Y, so a value of 5 draws the icon 5 pixels
     * higher.
     */
    public static final ModConfigSpec.ConfigValue<Integer> ANVIL_ICON_Y_OFFSET  =
            BUILDER.comment(" Change the Y position of the anvil icon")
                    .comment(" positive numbers move it up, negative numbers move it down")
                    .comment(" Default: 0")
                    .define("gui.anvilyoffset", 0);
    public static final ModConfigSpec.ConfigValue<Integer> WEIGHT_TEXT_X_OFFSET =
            BUILDER.comment(" Change the X position of the weight text")
                    .comment(" positive numbers move it right, negative numbers move it left")
                    .comment(" Default: 0")
                    .define("gui.weightxoffset", 0);
    /**
     * This is also subtracted in the overlay, so positive values lift the weight text.
     */
    public static final ModConfigSpec.ConfigValue<Integer> WEIGHT_TEXT_Y_OFFSET  =
            BUILDER.comment(" Change the Y position of the weight text")
                    .comment(" positive numbers move it up, negative numbers move it down")
                    .comment(" Default: 0")
                    .define("gui.weightyoffset", 0);

    public static final ModConfigSpec SPEC = BUILDER.build();
}
