// Stand-in for NeoForge.
package net.neoforged.neoforge.client.event;

import net.minecraft.client.gui.GuiGraphics;
import net.neoforged.bus.api.Event;

public abstract class ScreenEvent extends Event {
    public static class Render {
        public static class Post extends ScreenEvent {
            private final GuiGraphics guiGraphics;
            public Post(GuiGraphics guiGraphics) { this.guiGraphics = guiGraphics; }
            public GuiGraphics getGuiGraphics() { return guiGraphics; }
        }
    }
}
