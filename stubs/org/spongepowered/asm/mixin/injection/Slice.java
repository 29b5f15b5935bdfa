// Stand-in for Mixin: the annotation only.
package org.spongepowered.asm.mixin.injection;

public @interface Slice {}
