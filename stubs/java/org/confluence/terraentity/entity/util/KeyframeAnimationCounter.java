// Stand-in for Terra Entity's KeyframeAnimationCounter: an animation an entity plays.
package org.confluence.terraentity.entity.util;

import org.confluence.terraentity.entity.ai.keyframe.animation.KeyframeAnimation;

public record KeyframeAnimationCounter(KeyframeAnimation animation) {
}
