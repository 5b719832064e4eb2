// Stand-in for Minecraft 1.20.1's Attribute: a named value with a default; every attribute made is listed in ALL.
package net.minecraft.world.entity.ai.attributes;

import java.util.ArrayList;
import java.util.List;

public class Attribute {
    public static final List<Attribute> ALL = new ArrayList<>();
    private final double defaultValue;

    /**
     * descriptionId is not kept here.
     */
    public Attribute(String descriptionId, double defaultValue) {
        this.defaultValue = defaultValue;
        ALL.add(this);
    }

    public double getDefaultValue() {
        return defaultValue;
    }
}
