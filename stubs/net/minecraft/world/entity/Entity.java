// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityMountEvent;

public class Entity {
    protected Level level;
    public Entity vehicle;
    public Vec3 deltaMovement = new Vec3(0, 0, 0);
    public boolean inWater;
    public boolean swimming;
    public boolean sprinting;
    public Level level() { return level; }
    public boolean startRiding(Entity vehicle) {
        // Only a cancelled mount event refuses; Minecraft also checks canRide and canAddPassenger
        // and links both entities.
        if (NeoForge.EVENT_BUS.post(new EntityMountEvent(this, vehicle, true)).isCanceled()) return false;
        this.vehicle = vehicle;
        return true;
    }
    public boolean isPassenger() { return vehicle != null; }
    public boolean isInWater() { return inWater; }
    public Vec3 getDeltaMovement() { return deltaMovement; }
    public void setDeltaMovement(double x, double y, double z) { deltaMovement = new Vec3(x, y, z); }
    public void setSwimming(boolean swimming) { this.swimming = swimming; }
    public void setSprinting(boolean sprinting) { this.sprinting = sprinting; }
}
