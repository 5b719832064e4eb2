// Stand-in for Minecraft 1.20.1's Vec3: an immutable 3D vector with its arithmetic.
package net.minecraft.world.phys;

public class Vec3 {
    public static final Vec3 ZERO = new Vec3(0, 0, 0);
    public final double f_82479_;
    public final double f_82480_;
    public final double f_82481_;

    public Vec3(double x, double y, double z) {
        this.f_82479_ = x;
        this.f_82480_ = y;
        this.f_82481_ = z;
    }

    // Unit vector for a rotation (x = pitch, y = yaw, in degrees), as Minecraft computes it
    public static Vec3 m_82503_(Vec2 rotation) {
        float yaw = -rotation.y() * ((float) Math.PI / 180F) - (float) Math.PI;
        float pitch = -rotation.x() * ((float) Math.PI / 180F);
        float horizontal = (float) -Math.cos(pitch);
        return new Vec3(Math.sin(yaw) * horizontal, Math.sin(pitch), Math.cos(yaw) * horizontal);
    }

    public Vec3 m_82490_(double factor) {
        return m_82542_(factor, factor, factor);
    }

    public Vec3 m_82520_(double x, double y, double z) {
        return new Vec3(f_82479_ + x, f_82480_ + y, f_82481_ + z);
    }

    public Vec3 m_82549_(Vec3 other) {
        return m_82520_(other.f_82479_, other.f_82480_, other.f_82481_);
    }

    public Vec3 m_82546_(Vec3 other) {
        return m_82520_(-other.f_82479_, -other.f_82480_, -other.f_82481_);
    }

    public Vec3 m_82542_(double x, double y, double z) {
        return new Vec3(f_82479_ * x, f_82480_ * y, f_82481_ * z);
    }

    public Vec3 m_82537_(Vec3 o) {
        return new Vec3(f_82480_ * o.f_82481_ - f_82481_ * o.f_82480_, f_82481_ * o.f_82479_ - f_82479_ * o.f_82481_, f_82479_ * o.f_82480_ - f_82480_ * o.f_82479_);
    }

    public Vec3 m_82541_() {
        double length = m_82553_();
        return length < 1.0E-4 ? ZERO : m_82490_(1 / length);
    }

    public double dot(Vec3 o) {
        return f_82479_ * o.f_82479_ + f_82480_ * o.f_82480_ + f_82481_ * o.f_82481_;
    }

    public double m_82553_() {
        return Math.sqrt(dot(this));
    }

    public double m_82554_(Vec3 other) {
        return m_82546_(other).m_82553_();
    }

    @Override
    public String toString() {
        // Rounds each component to two decimals, whereas vanilla's Vec3 prints each component in
        // full.
        return "(%.2f, %.2f, %.2f)".formatted(f_82479_, f_82480_, f_82481_);
    }
}
