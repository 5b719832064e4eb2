// Stand-in for Terra Entity's TEEffectStrategies: an effect a summon sword may put on what it hits.
package org.confluence.terraentity.init;

import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.LivingEntity;

public class TEEffectStrategies {
    private static final MobEffect POISON = new MobEffect();
    public static final Supplier<Strategy> POISON_5_SEC_2_AMP = () -> new Strategy(POISON);

    public record Strategy(MobEffect effect) {
        public Consumer<LivingEntity> getProvider() {
            return target -> target.activeEffects.add(effect);
        }
    }
}
