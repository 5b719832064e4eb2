// Stand-in for Minecraft 1.20.1's Entity: id, level, position, motion, rotation and Forge capabilities in plain fields.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;

public class Entity {
    private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();
    private final int id = ENTITY_COUNTER.incrementAndGet();
    private final EntityType<?> type;
    private final Map<Capability<?>, Optional<?>> capabilities = new HashMap<>();
    protected final Level level;
    private Vec3 position = Vec3.ZERO;
    private Vec3 deltaMovement = Vec3.ZERO;
    public float yRot;
    public float xRot;
    public boolean f_19794_;
    private boolean noGravity;
    private boolean removed;
    public int f_19797_;
    public final RandomSource f_19796_ = new RandomSource();
    public final SynchedEntityData f_19804_ = new SynchedEntityData();

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
    }

    public EntityType<?> m_6095_() {
        return type;
    }

    public Level m_9236_() {
        return level;
    }

    public int m_19879_() {
        return id;
    }

    public void m_6034_(double x, double y, double z) {
        position = new Vec3(x, y, z);
    }

    public void m_146884_(Vec3 pos) {
        position = pos;
    }

    public Vec3 m_20182_() {
        return position;
    }

    public Vec3 m_146892_() {
        return position.m_82520_(0, m_20206_() * 0.85F, 0);
    }

    public EntityDimensions m_6972_(Pose pose) {
        return type.getDimensions();
    }

    public float m_20206_() {
        return m_6972_(Pose.STANDING).height();
    }

    public AABB m_20191_() {
        EntityDimensions size = m_6972_(Pose.STANDING);
        double x = position.f_82479_, y = position.f_82480_, z = position.f_82481_, half = size.width() / 2;
        return new AABB(x - half, y, z - half, x + half, y + size.height(), z + half);
    }

    public Vec3 m_20184_() {
        return deltaMovement;
    }

    public void m_20256_(Vec3 motion) {
        deltaMovement = motion;
    }

    public void m_246865_(Vec3 motion) {
        deltaMovement = deltaMovement.m_82549_(motion);
    }

    public float m_146908_() {
        return yRot;
    }

    public float m_146909_() {
        return xRot;
    }

    public Vec3 m_20154_() {
        return Vec3.m_82503_(new Vec2(xRot, yRot));
    }

    public void m_7618_(EntityAnchorArgument.Anchor anchor, Vec3 target) {
        Vec3 d = target.m_82546_(anchor.apply(this));
        xRot = (float) -Math.toDegrees(Math.atan2(d.f_82480_, Math.sqrt(d.f_82479_ * d.f_82479_ + d.f_82481_ * d.f_82481_)));
        yRot = (float) Math.toDegrees(Math.atan2(d.f_82481_, d.f_82479_)) - 90.0F;
    }

    public boolean m_20068_() {
        return noGravity;
    }

    public void m_20242_(boolean noGravity) {
        this.noGravity = noGravity;
    }

    public double m_20280_(Entity other) {
        Vec3 d = position.m_82546_(other.position);
        return d.dot(d);
    }

    public void m_5496_(SoundEvent sound, float volume, float pitch) {
        // Records every sound in the level's list, even for a silent entity; Minecraft skips the
        // sound when the entity is silent.
        level.playedSounds.add(sound);
    }

    public boolean m_5833_() {
        return false;
    }

    public boolean m_6084_() {
        return !removed;
    }

    public void discard() {
        removed = true;
    }

    @SuppressWarnings("unchecked")
    public <T> LazyOptional<T> getCapability(Capability<T> capability) {
        // Attaches a capability on its first query and caches the result, while Forge attaches an
        // entity's capabilities once, when the entity is created.
        return new LazyOptional<>((Optional<T>) capabilities.computeIfAbsent(capability, c -> Optional.ofNullable(capability.attachTo(this))));
    }

    public void tick() {
        f_19797_++;
        if (!noGravity)
            deltaMovement = deltaMovement.m_82520_(0, -0.08, 0);
        Vec3 next = position.m_82549_(deltaMovement);
        // The stand-in world is flat: the blocks below y = 0 are solid, and only an entity without physics moves into them
        if (!f_19794_ && position.f_82480_ >= 0 && next.f_82480_ < 0) {
            next = new Vec3(next.f_82479_, 0, next.f_82481_);
            deltaMovement = new Vec3(deltaMovement.f_82479_, 0, deltaMovement.f_82481_);
        }
        position = next;
    }
}
