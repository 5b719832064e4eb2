// Stand-in for Minecraft 1.20.1's LookControl: where the mob wants to look.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

/**
 * Never turns the mob.
 */
public class LookControl {
    public Vec3 wanted;

    public void m_148051_(Entity entity) {
        wanted = entity.m_146892_();
    }

    public void m_24946_(double x, double y, double z) {
        wanted = new Vec3(x, y, z);
    }

    public void m_24964_(Vec3 pos) {
        wanted = pos;
    }
}
