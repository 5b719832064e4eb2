// Stand-in for Terra Entity's KeyframeAnimation: (time, value) keyframes.
package org.confluence.terraentity.entity.ai.keyframe.animation;

import java.util.ArrayList;
import java.util.List;

public record KeyframeAnimation(List<double[]> keyframes) {
    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private final List<double[]> keyframes = new ArrayList<>();

        public Builder addKeyframe(double time, double value) {
            keyframes.add(new double[] {time, value});
            return this;
        }

        public KeyframeAnimation build() {
            return new KeyframeAnimation(List.copyOf(keyframes));
        }
    }
}
