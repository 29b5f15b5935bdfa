// Stand-in for Minecraft.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

// prints what it draws, and keeps it in drawn
public class GuiGraphics {
    public final List<String> drawn = new ArrayList<>();
    public int drawString(Font font, Component text, int x, int y, int color, boolean dropShadow) {
        draw(String.format("text \"%s\" at %d,%d colour %06X", text, x, y, color));
        return x + font.width(text);
    }
    public void blit(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        // Renders nothing, unlike Minecraft; only checks the classpath for the texture and notes
        // it if missing.
        boolean found = getClass().getClassLoader().getResource("assets/" + texture.namespace() + "/" + texture.path()) != null;
        draw(String.format("%s at %d,%d size %dx%d%s", texture, x, y, width, height, found ? "" : " missing texture"));
    }
    private void draw(String line) {
        drawn.add(line);
        System.out.println("  " + line);
    }
}
