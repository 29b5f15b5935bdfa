// Stand-in for Mixin: the annotation only.
package org.spongepowered.asm.mixin;

public @interface Mixin {
    Class<?>[] value();
}
