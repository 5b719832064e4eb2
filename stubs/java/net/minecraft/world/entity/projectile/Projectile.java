// Stand-in for Minecraft 1.20.1's Projectile: an owned entity shot in a direction.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class Projectile extends Entity {
    private Entity owner;

    public Projectile(EntityType<? extends Projectile> type, Level level) {
        super(type, level);
    }

    public void m_5602_(Entity owner) {
        this.owner = owner;
    }

    public Entity getOwner() {
        return owner;
    }

    public void m_37251_(Entity shooter, float xRot, float yRot, float roll, float velocity, float inaccuracy) {
        Vec3 direction = Vec3.m_82503_(new Vec2(xRot + roll, yRot)).m_82520_(f_19796_.m_188583_() * 0.0075 * inaccuracy,
                f_19796_.m_188583_() * 0.0075 * inaccuracy, f_19796_.m_188583_() * 0.0075 * inaccuracy);
        // Adds the shooter's full motion, whereas vanilla leaves out the shooter's vertical motion
        // when the shooter is on the ground.
        m_20256_(direction.m_82490_(velocity).m_82549_(shooter.m_20184_()));
        this.xRot = xRot;
        this.yRot = yRot;
    }
}
