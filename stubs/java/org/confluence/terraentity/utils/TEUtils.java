// Stand-in for Terra Entity's TEUtils: vector helpers and what the player points at.
package org.confluence.terraentity.utils;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class TEUtils {
    public static double angleBetween(Vec3 a, Vec3 b) {
        return Math.acos(Math.max(-1.0, Math.min(1.0, a.dot(b) / (a.m_82553_() * b.m_82553_()))));
    }

    // The air block in front of the block the player looks at, within 5 blocks (the stand-in world's blocks lie below y = 0)
    public static BlockPos getEyeBlockHitResult(Player player) {
        Vec3 step = player.m_20154_().m_82490_(0.05);
        Vec3 pos = player.m_146892_();
        for (int i = 0; i < 100 && pos.m_82549_(step).f_82480_ >= 0; i++)
            pos = pos.m_82549_(step);
        return BlockPos.containing(pos);
    }

    // The player's right hand, beside the body
    public static Vec3 getPlayerHandPos(Player player) {
        return Vec3.m_82503_(new Vec2(0, player.f_20883_ + 90)).m_82490_(0.35);
    }
}
