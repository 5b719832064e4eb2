// Stand-in for Minecraft 1.20.1's Mob: goal and target selectors run each server tick, a target, a look control.
package net.minecraft.world.entity;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.level.Level;

public class Mob extends LivingEntity {
    public final GoalSelector f_21345_ = new GoalSelector();
    public final GoalSelector targetSelector = new GoalSelector();
    public final LookControl f_21365_ = new LookControl();
    private LivingEntity target;

    public Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        // Calls the goal-registering hook on both sides, whereas vanilla's Mob registers goals
        // only when the level is not client-side.
        m_8099_();
    }

    protected void m_8099_() {
    }

    public LivingEntity m_5448_() {
        return target;
    }

    public void m_6710_(LivingEntity target) {
        this.target = target;
    }

    // Turns towards the entity's eyes by at most the given degrees
    public void m_21391_(Entity entity, float maxYRot, float maxXRot) {
        float oldX = xRot, oldY = yRot;
        m_7618_(EntityAnchorArgument.Anchor.EYES, entity.m_146892_());
        xRot = oldX + Math.max(-maxXRot, Math.min(maxXRot, wrapDegrees(xRot - oldX)));
        yRot = oldY + Math.max(-maxYRot, Math.min(maxYRot, wrapDegrees(yRot - oldY)));
    }

    private static float wrapDegrees(float degrees) {
        float wrapped = degrees % 360.0F;
        return wrapped >= 180.0F ? wrapped - 360.0F : wrapped < -180.0F ? wrapped + 360.0F : wrapped;
    }

    @Override
    public void tick() {
        if (!level.f_46443_) {
            targetSelector.tick();
            f_21345_.tick();
        }
        super.tick();
    }
}
