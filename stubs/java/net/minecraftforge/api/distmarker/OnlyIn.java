package net.minecraftforge.api.distmarker;

// Stand-in for Forge 47's OnlyIn: marks client-only members.
public @interface OnlyIn {
    Dist value();
}
