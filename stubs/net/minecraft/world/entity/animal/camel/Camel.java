// Stand-in for Minecraft.
package net.minecraft.world.entity.animal.camel;

import net.minecraft.world.entity.Entity;

public class Camel extends Entity {}
