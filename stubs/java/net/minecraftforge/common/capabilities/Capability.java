// Stand-in for Forge 47's Capability: also carries what the AttachCapabilitiesEvent listeners attach to an entity (or null).
package net.minecraftforge.common.capabilities;

import java.util.function.Function;

import net.minecraft.world.entity.Entity;

public class Capability<T> {
    private final Function<Entity, T> attach;

    public Capability(Function<Entity, T> attach) {
        this.attach = attach;
    }

    public T attachTo(Entity entity) {
        return attach.apply(entity);
    }
}
