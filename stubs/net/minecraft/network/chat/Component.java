// Stand-in for Minecraft.
package net.minecraft.network.chat;

import java.util.Arrays;

public record Component(String text) {
    public String toString() { return text; }
    public static Component literal(String text) { return new Component(text); }
    public static Component translatable(String key, Object... args) { return new Component(key + Arrays.toString(args)); }
}
