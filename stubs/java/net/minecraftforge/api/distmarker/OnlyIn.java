// Stand-in for Forge 47's OnlyIn: marks client-only members.
package net.minecraftforge.api.distmarker;

public @interface OnlyIn {
    Dist value();
}
