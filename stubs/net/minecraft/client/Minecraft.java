// Stand-in for Minecraft.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.level.Level;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final Window window = new Window();
    public final Options options = new Options();
    public final Font font = new Font();
    public LocalPlayer player;
    public Level level;
    public Object screen;
    public static Minecraft getInstance() { return INSTANCE; }
    public Window getWindow() { return window; }
    public void execute(Runnable task) { task.run(); }
    public static class Window {
        /**
         * Fixed size here; Minecraft derives it from window and GUI scale.
         */
        public int getGuiScaledWidth() { return 427; }
        public int getGuiScaledHeight() { return 240; }
    }
    public static class Options {
        public boolean hideGui;
    }
}
