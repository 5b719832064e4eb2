// Stand-in for Terra Entity's SkillCooldownManager: counts its skills' cooldowns down each tick.
package org.confluence.terraentity.entity.ai.goal.skill;

import java.util.ArrayList;
import java.util.List;

import org.confluence.terraentity.api.entity.ai.ISkill;

public class SkillCooldownManager {
    private final List<ISkill> skills = new ArrayList<>();

    public void addSkill(ISkill skill) {
        skills.add(skill);
    }

    public boolean canTriggerSkill(ISkill skill) {
        return skill.getCooldown() <= 0;
    }

    public void triggerSkill(ISkill skill) {
        skill.reset();
    }

    public void tick() {
        skills.forEach(skill -> skill.update(1));
    }
}
