// Stand-in for Terra Entity's ISkill: a skill with a cooldown.
package org.confluence.terraentity.api.entity.ai;

public interface ISkill {
    int getCooldown();

    void update(int delta);

    int getIndex();

    void reset();
}
