// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.attributes;

public class Attributes {
    public static final Attribute MOVEMENT_SPEED = new Attribute(0.1);
    public static final Attribute JUMP_STRENGTH = new Attribute(0.42);
    public record Attribute(double defaultValue) {}
    /**
     * Only a base value; Minecraft's instances also hold modifiers.
     */
    public static class AttributeInstance {
        private double baseValue;
        public AttributeInstance(Attribute attribute) { baseValue = attribute.defaultValue(); }
        public double getBaseValue() { return baseValue; }
        public void setBaseValue(double baseValue) { this.baseValue = baseValue; }
    }
}
